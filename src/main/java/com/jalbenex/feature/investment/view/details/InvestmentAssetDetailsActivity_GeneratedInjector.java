/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * injects an InvestmentAssetDetailsActivity's fields.
 */
package com.jalbenex.feature.investment.view.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InvestmentAssetDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentAssetDetailsActivity_GeneratedInjector {
  void inject(InvestmentAssetDetailsActivity investmentAssetDetailsActivity);
}
