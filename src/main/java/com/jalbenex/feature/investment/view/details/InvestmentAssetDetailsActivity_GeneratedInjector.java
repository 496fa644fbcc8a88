package com.jalbenex.feature.investment.view.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_InvestmentAssetDetailsActivity casts its component to this type to inject itself.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface InvestmentAssetDetailsActivity_GeneratedInjector {
  void inject(InvestmentAssetDetailsActivity investmentAssetDetailsActivity);
}
