/*
 * Declares the entry point that the activity component uses to inject FunActivity's fields;
 * Hilt_FunActivity casts its component to this interface and calls inject.
 */
package com.jalbenex.feature.settings.fun;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FunActivity.class
)
@GeneratedEntryPoint
public interface FunActivity_GeneratedInjector {
  void inject(FunActivity funActivity);
}
