/*
 * Declares the activity-component entry point that Hilt_AuthenticationHelpActivity uses to inject
 * AuthenticationHelpActivity once the activity has a context.
 */
package com.jalbenex.feature.login.revamp.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link AuthenticationHelpActivity}.
 */
@OriginatingElement(topLevelClass = AuthenticationHelpActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AuthenticationHelpActivity_GeneratedInjector {
  void inject(AuthenticationHelpActivity activity);
}
