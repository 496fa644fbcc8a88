/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_CreditLineMaturitySettingsFragment can cast its component to this interface and have the
 * fragment's fields filled in.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditLineMaturitySettingsFragment.class
)
public interface CreditLineMaturitySettingsFragment_GeneratedInjector {
  void injectCreditLineMaturitySettingsFragment(
      CreditLineMaturitySettingsFragment creditLineMaturitySettingsFragment);
}
