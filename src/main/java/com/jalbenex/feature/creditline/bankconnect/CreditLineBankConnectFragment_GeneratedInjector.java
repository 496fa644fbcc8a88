/*
 * Entry point through which the fragment-scoped component fills a CreditLineBankConnectFragment's
 * injected fields; Hilt_CreditLineBankConnectFragment casts its component to this interface and
 * calls inject once.
 */
package com.jalbenex.feature.creditline.bankconnect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineBankConnectFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface CreditLineBankConnectFragment_GeneratedInjector {
  void inject(CreditLineBankConnectFragment creditLineBankConnectFragment);
}
