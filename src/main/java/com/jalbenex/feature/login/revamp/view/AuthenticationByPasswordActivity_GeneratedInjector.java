/*
 * Declares the activity-component entry point through which Hilt_AuthenticationByPasswordActivity
 * injects AuthenticationByPasswordActivity once the activity has a context.
 */
package com.jalbenex.feature.login.revamp.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link AuthenticationByPasswordActivity}.
 */
@OriginatingElement(topLevelClass = AuthenticationByPasswordActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AuthenticationByPasswordActivity_GeneratedInjector {
  void inject(AuthenticationByPasswordActivity activity);
}
