/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_InvestmentCatalogActivity.inject hands an InvestmentCatalogActivity over for field
 * injection.
 */
package com.jalbenex.feature.investment.view.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentCatalogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentCatalogActivity_GeneratedInjector {
  void injectActivity(InvestmentCatalogActivity investmentCatalogActivity);
}
