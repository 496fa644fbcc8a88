/*
 * Entry point installed in the activity component. Hilt_PayWallInterstitialActivity casts that
 * component to this interface and calls its method to fill the activity's fields.
 */
package com.jalbenex.feature.paywall.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWallInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayWallInterstitialActivity_GeneratedInjector {
  void injectPayWallInterstitialActivity(PayWallInterstitialActivity aPayWallInterstitialActivity);
}
