package com.jalbenex.feature.investment.view.social;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface InvestmentSocialPortfolioActivity_GeneratedInjector {
  /**
   * This is the entry point the Hilt component implements to inject this activity's fields.
   */
  void injectInvestmentSocialPortfolioActivity(
      InvestmentSocialPortfolioActivity investmentSocialPortfolioActivity);
}
