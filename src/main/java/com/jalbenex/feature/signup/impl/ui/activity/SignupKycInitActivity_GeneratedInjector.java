/*
 * Declares a Hilt entry point installed in ActivityComponent. The activity-level component
 * implements inject, which fills the injected members of a SignupKycInitActivity.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignupKycInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignupKycInitActivity_GeneratedInjector {
  void inject(SignupKycInitActivity activity);
}
