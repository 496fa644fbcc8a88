/*
 * Declares the entry point through which the fragment component injects fields into the revenue
 * fragment; the fragment's base class casts its component to this interface and calls its one
 * method.
 */
package com.jalbenex.feature.creditline.revenue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineRevenueFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreditLineRevenueFragment_GeneratedInjector {
  void injectCreditLineRevenueFragment(CreditLineRevenueFragment creditLineRevenueFragment);
}
