/*
 * Declares the entry point, installed in the activity component, through which
 * CreatePinCodeActivity receives its dependencies; Hilt_CreatePinCodeActivity casts its component
 * to this interface and calls inject.
 */
package com.jalbenex.feature.security.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreatePinCodeActivity.class
)
public interface CreatePinCodeActivity_GeneratedInjector {
  void inject(CreatePinCodeActivity createPinCodeActivity);
}
