/*
 * Hilt entry point installed in the activity component; the activity base class calls its one
 * method to populate the injectable fields of a VirtualCardInterstitialActivity.
 */
package com.jalbenex.feature.card.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualCardInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VirtualCardInterstitialActivity_GeneratedInjector {
  void injectVirtualCardInterstitialActivity(
      VirtualCardInterstitialActivity virtualCardInterstitialActivity);
}
