/*
 * Entry point added to the fragment component; Hilt_CreditLineOnBoardingItem.inject casts its
 * component to this type to inject the item fragment.
 */
package com.jalbenex.feature.creditline.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineOnBoardingItem.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditLineOnBoardingItem_GeneratedInjector {
  void injectCreditLineOnBoardingItem(CreditLineOnBoardingItem creditLineOnBoardingItem);
}
