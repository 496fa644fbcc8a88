/*
 * Declares the activity-component method that fills the injectable members of
 * CreateSubAccountActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSubAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateSubAccountActivity_GeneratedInjector {
  /**
   * Hilt_CreateSubAccountActivity calls this method once, after it casts its component to this
   * interface.
   */
  void inject(CreateSubAccountActivity createSubAccountActivity);
}
