package com.jalbenex.feature.investment.view.checkpoint.informations;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity's fields get filled.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface InvestmentProfileActivity_GeneratedInjector {
  void inject(InvestmentProfileActivity investmentProfileActivity);
}
