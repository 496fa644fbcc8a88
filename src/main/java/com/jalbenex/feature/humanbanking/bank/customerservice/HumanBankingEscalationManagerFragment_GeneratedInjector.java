/*
 * Fragment-component entry point. The Hilt_ fragment base casts its component to this interface
 * and calls injectFragment to fill the fragment's injected fields.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingEscalationManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HumanBankingEscalationManagerFragment_GeneratedInjector {
  void injectFragment(HumanBankingEscalationManagerFragment fragment);
}
