/*
 * Entry point installed in the fragment component. Hilt_InvestmentWelcomingFragment.injectFragment
 * casts its component to this interface and calls inject once to fill the fragment's fields.
 */
package com.jalbenex.feature.investment.view.welcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestmentWelcomingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InvestmentWelcomingFragment_GeneratedInjector {
    void inject(InvestmentWelcomingFragment investmentWelcomingFragment);
}
