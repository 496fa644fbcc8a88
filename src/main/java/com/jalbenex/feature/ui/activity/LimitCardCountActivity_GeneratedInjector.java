/*
 * Activity-component entry point whose single method Hilt_LimitCardCountActivity.inject() calls,
 * after casting the component to this type, to inject a LimitCardCountActivity.
 */
package com.jalbenex.feature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitCardCountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LimitCardCountActivity_GeneratedInjector {
  void injectLimitCardCountActivity(LimitCardCountActivity limitCardCountActivity);
}
