/*
 * Entry point installed in FragmentComponent, through which Hilt_HumanBankingMessagesFragment asks
 * the fragment component to fill the fields of a HumanBankingMessagesFragment.
 */
package com.jalbenex.feature.humanbanking.bank.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingMessagesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HumanBankingMessagesFragment_GeneratedInjector {
  void injectFragment(HumanBankingMessagesFragment humanBankingMessagesFragment);
}
