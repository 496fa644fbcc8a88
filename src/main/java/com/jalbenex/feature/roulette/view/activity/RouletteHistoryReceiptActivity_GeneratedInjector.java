/*
 * Hilt entry point in the activity component. Hilt_RouletteHistoryReceiptActivity casts its
 * generated component to this type and calls injectActivity with itself.
 */
package com.jalbenex.feature.roulette.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteHistoryReceiptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RouletteHistoryReceiptActivity_GeneratedInjector {
  void injectActivity(RouletteHistoryReceiptActivity activity);
}
