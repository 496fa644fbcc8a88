/*
 * Entry point added to the fragment component; Hilt_CreditLineInsuranceFragment.inject casts its
 * component to this type to inject the fragment.
 */
package com.jalbenex.feature.creditline.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineInsuranceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditLineInsuranceFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance.
   */
  void injectCreditLineInsuranceFragment(CreditLineInsuranceFragment creditLineInsuranceFragment);
}
