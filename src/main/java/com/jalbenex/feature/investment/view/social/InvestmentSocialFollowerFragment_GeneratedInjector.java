/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected fields of an InvestmentSocialFollowerFragment.
 */
package com.jalbenex.feature.investment.view.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InvestmentSocialFollowerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestmentSocialFollowerFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment itself when the fragment is attached.
   */
  void injectInvestmentSocialFollowerFragment(InvestmentSocialFollowerFragment investmentSocialFollowerFragment);
}
