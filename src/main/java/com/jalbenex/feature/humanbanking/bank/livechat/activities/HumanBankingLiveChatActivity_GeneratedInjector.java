/*
 * Entry point installed in ActivityComponent, through which Hilt_HumanBankingLiveChatActivity asks
 * the activity component to fill the fields of a HumanBankingLiveChatActivity.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingLiveChatActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HumanBankingLiveChatActivity_GeneratedInjector {
  void injectActivity(HumanBankingLiveChatActivity humanBankingLiveChatActivity);
}
