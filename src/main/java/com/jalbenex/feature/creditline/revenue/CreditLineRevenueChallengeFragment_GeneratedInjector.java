/*
 * Declares the entry point through which the fragment component injects fields into the revenue
 * challenge fragment; the fragment's base class casts its component to this interface and calls
 * its one method.
 */
package com.jalbenex.feature.creditline.revenue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineRevenueChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreditLineRevenueChallengeFragment_GeneratedInjector {
  void injectCreditLineRevenueChallengeFragment(CreditLineRevenueChallengeFragment creditLineRevenueChallengeFragment);
}
