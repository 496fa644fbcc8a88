/*
 * Declares the entry point, installed in the activity component, through which
 * AuthCreatePinCodeActivity receives its dependencies; Hilt_AuthCreatePinCodeActivity casts its
 * component to this interface and calls inject.
 */
package com.jalbenex.feature.security.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AuthCreatePinCodeActivity.class
)
public interface AuthCreatePinCodeActivity_GeneratedInjector {
  void inject(AuthCreatePinCodeActivity authCreatePinCodeActivity);
}
