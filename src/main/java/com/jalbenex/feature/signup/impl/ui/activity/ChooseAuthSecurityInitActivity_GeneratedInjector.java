/*
 * Entry point installed in Hilt's activity component; Hilt_ChooseAuthSecurityInitActivity casts
 * that component to this interface and calls its one method to fill the activity's injected
 * fields.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseAuthSecurityInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseAuthSecurityInitActivity_GeneratedInjector {
  void injectChooseAuthSecurityInitActivity(ChooseAuthSecurityInitActivity chooseAuthSecurityInitActivity);
}
