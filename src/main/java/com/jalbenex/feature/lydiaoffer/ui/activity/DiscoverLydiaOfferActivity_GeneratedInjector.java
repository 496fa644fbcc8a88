/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_DiscoverLydiaOfferActivity casts the
 * activity's component to this interface and calls its single method to fill the activity's
 * injected fields.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DiscoverLydiaOfferActivity.class)
public interface DiscoverLydiaOfferActivity_GeneratedInjector {
  void injectDiscoverLydiaOfferActivity(DiscoverLydiaOfferActivity discoverLydiaOfferActivity);
}
