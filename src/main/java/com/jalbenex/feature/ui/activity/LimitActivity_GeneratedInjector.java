/*
 * Entry point installed in the activity component; Hilt_LimitActivity.inject() casts the component
 * to this interface and calls it to fill a LimitActivity's fields.
 */
package com.jalbenex.feature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LimitActivity_GeneratedInjector {
  void injectLimitActivity(LimitActivity limitActivity);
}
