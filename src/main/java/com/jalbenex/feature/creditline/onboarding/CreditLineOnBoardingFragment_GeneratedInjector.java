/*
 * Entry point added to the fragment component; Hilt_CreditLineOnBoardingFragment.inject casts its
 * component to this type to inject the fragment.
 */
package com.jalbenex.feature.creditline.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineOnBoardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditLineOnBoardingFragment_GeneratedInjector {
  /**
   * Invoked at most once per fragment.
   */
  void injectCreditLineOnBoardingFragment(
      CreditLineOnBoardingFragment creditLineOnBoardingFragment);
}
