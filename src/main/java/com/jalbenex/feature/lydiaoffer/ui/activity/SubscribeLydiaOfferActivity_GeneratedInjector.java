/*
 * Entry point in Hilt's ActivityComponent. Hilt_SubscribeLydiaOfferActivity casts the activity's
 * component to this interface and calls its method to fill SubscribeLydiaOfferActivity.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscribeLydiaOfferActivity.class)
public interface SubscribeLydiaOfferActivity_GeneratedInjector {
  void injectSubscribeLydiaOfferActivity(SubscribeLydiaOfferActivity subscribeLydiaOfferActivity);
}
