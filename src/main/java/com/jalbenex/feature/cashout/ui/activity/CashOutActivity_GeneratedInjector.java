/*
 * Declares the activity-component entry point through which CashOutActivity's fields are injected.
 * Hilt_CashOutActivity.inject() casts its component to this interface and calls inject() with the
 * activity.
 */
package com.jalbenex.feature.cashout.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashOutActivity_GeneratedInjector {
  void inject(CashOutActivity unused);
}
