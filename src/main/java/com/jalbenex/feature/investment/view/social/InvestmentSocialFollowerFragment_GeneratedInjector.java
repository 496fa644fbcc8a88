package com.jalbenex.feature.investment.view.social;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface InvestmentSocialFollowerFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill the fragment's injected fields.
   */
  void injectInvestmentSocialFollowerFragment(InvestmentSocialFollowerFragment investmentSocialFollowerFragment);
}
