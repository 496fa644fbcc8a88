/*
 * Hilt entry point installed in FragmentComponent; Hilt_CreditLineBankReconnectionFragment.inject
 * casts its component to this interface to get CreditLineBankReconnectionFragment's fields
 * injected.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineBankReconnectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditLineBankReconnectionFragment_GeneratedInjector {
  void inject(CreditLineBankReconnectionFragment creditLineBankReconnectionFragment);
}
