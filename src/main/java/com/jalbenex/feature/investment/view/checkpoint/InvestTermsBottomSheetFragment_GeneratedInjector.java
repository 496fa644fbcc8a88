/*
 * Entry point through which the fragment component injects an InvestTermsBottomSheetFragment;
 * Hilt_InvestTermsBottomSheetFragment casts its component to this type and calls inject once the
 * fragment is attached.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestTermsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InvestTermsBottomSheetFragment_GeneratedInjector {
    void inject(InvestTermsBottomSheetFragment fragment);
}
