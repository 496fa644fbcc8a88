package com.jalbenex.feature.investment.view.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_InvestmentCollectionsUniverseActivity casts its component to this type to inject itself.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface InvestmentCollectionsUniverseActivity_GeneratedInjector {
  void inject(InvestmentCollectionsUniverseActivity investmentCollectionsUniverseActivity);
}
