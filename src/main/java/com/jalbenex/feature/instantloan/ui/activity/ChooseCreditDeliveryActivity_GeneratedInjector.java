/*
 * Hilt entry point installed in ActivityComponent. Hilt_ChooseCreditDeliveryActivity casts its
 * component to this interface and calls inject with itself.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChooseCreditDeliveryActivity.class)
public interface ChooseCreditDeliveryActivity_GeneratedInjector {
  void inject(ChooseCreditDeliveryActivity chooseCreditDeliveryActivity);
}
