/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_LydiaBankingOfferActivity casts the
 * activity's component to this interface and calls its single method to inject
 * LydiaBankingOfferActivity.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LydiaBankingOfferActivity.class)
public interface LydiaBankingOfferActivity_GeneratedInjector {
  void injectLydiaBankingOfferActivity(LydiaBankingOfferActivity lydiaBankingOfferActivity);
}
