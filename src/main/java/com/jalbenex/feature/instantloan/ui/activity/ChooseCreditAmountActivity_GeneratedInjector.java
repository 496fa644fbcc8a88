/*
 * Hilt entry point installed in ActivityComponent, through which Hilt_ChooseCreditAmountActivity
 * passes its ChooseCreditAmountActivity instance to inject so its fields get filled.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChooseCreditAmountActivity.class
)
public interface ChooseCreditAmountActivity_GeneratedInjector {
  void inject(ChooseCreditAmountActivity chooseCreditAmountActivity);
}
