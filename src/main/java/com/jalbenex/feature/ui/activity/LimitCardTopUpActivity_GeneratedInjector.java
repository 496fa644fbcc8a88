/*
 * Lets Hilt_LimitCardTopUpActivity.inject() reach injection for LimitCardTopUpActivity: the
 * activity component, installed with this interface, is cast to it and its one method called.
 */
package com.jalbenex.feature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitCardTopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LimitCardTopUpActivity_GeneratedInjector {
  void injectLimitCardTopUpActivity(LimitCardTopUpActivity limitCardTopUpActivity);
}
