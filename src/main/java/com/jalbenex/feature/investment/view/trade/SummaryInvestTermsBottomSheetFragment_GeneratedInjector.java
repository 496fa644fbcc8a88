/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_SummaryInvestTermsBottomSheetFragment
 * casts its component to this interface and calls inject to fill the fragment's fields.
 */
package com.jalbenex.feature.investment.view.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryInvestTermsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SummaryInvestTermsBottomSheetFragment_GeneratedInjector {
  void inject(SummaryInvestTermsBottomSheetFragment summaryInvestTermsBottomSheetFragment);
}
