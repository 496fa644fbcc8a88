/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects a PasswordActivity's fields by calling injectPassword.
 */
package com.jalbenex.feature.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PasswordActivity.class
)
@GeneratedEntryPoint
public interface PasswordActivity_GeneratedInjector {
  void injectPassword(PasswordActivity passwordActivity);
}
