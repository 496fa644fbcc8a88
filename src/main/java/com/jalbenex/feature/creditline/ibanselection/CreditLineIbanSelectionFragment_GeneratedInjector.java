/*
 * Hilt entry point in the fragment component through which the fragment base class asks for its
 * fields to be injected.
 */
package com.jalbenex.feature.creditline.ibanselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditLineIbanSelectionFragment.class
)
@GeneratedEntryPoint
public interface CreditLineIbanSelectionFragment_GeneratedInjector {
    /**
     * Called once per fragment instance by injectIfNecessary, which casts the generated component
     * to this interface.
     */
    void injectFragment(CreditLineIbanSelectionFragment fragment);
}
