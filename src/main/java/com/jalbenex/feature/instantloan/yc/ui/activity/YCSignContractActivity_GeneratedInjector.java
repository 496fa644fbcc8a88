/*
 * Entry point installed in ActivityComponent. Hilt_YCSignContractActivity casts its component to
 * this type and calls inject with the activity.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YCSignContractActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YCSignContractActivity_GeneratedInjector {
  void inject(YCSignContractActivity YCSignContractActivity);
}
