/*
 * Gives the activity component a method that injects a CreatePotLoaderActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePotLoaderActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreatePotLoaderActivity_GeneratedInjector {
  /**
   * Hilt_CreatePotLoaderActivity reaches this method by casting its component to this interface.
   */
  void inject(CreatePotLoaderActivity createPotLoaderActivity);
}
