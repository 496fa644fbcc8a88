/*
 * Hilt entry point on ActivityComponent that Hilt_LoginActivity casts its component to, so it can
 * inject LoginActivity's fields.
 */
package com.jalbenex.feature.login.legacy.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginActivity.class)
public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity unsafeCastedInput);
}
