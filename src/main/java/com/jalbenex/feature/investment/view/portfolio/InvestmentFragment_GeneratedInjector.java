/*
 * Declares the entry point through which the fragment component injects InvestmentFragment.
 */
package com.jalbenex.feature.investment.view.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestmentFragment_GeneratedInjector {
  /**
   * Hilt_InvestmentFragment casts its component to this interface and calls inject once per
   * fragment instance.
   */
  void inject(InvestmentFragment investmentFragment);
}
