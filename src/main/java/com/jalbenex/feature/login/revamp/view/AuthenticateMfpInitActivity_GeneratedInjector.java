/*
 * Declares the entry point, installed in the activity component, through which the Hilt base class
 * injects AuthenticateMfpInitActivity once that activity has a context.
 */
package com.jalbenex.feature.login.revamp.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link AuthenticateMfpInitActivity}.
 */
@OriginatingElement(topLevelClass = AuthenticateMfpInitActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AuthenticateMfpInitActivity_GeneratedInjector {
  void inject(AuthenticateMfpInitActivity activity);
}
