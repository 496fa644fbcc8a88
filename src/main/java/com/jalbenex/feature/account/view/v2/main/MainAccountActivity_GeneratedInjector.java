/*
 * Activity-component entry point. Hilt_MainAccountActivity casts its component to this interface
 * and calls the single method to fill a MainAccountActivity's fields.
 */
package com.jalbenex.feature.account.view.v2.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainAccountActivity_GeneratedInjector {
  void injectMainAccountActivity(MainAccountActivity mainAccountActivity);
}
