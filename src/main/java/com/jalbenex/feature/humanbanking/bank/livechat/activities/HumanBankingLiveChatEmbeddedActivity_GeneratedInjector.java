/*
 * Entry point installed in ActivityComponent, through which
 * Hilt_HumanBankingLiveChatEmbeddedActivity asks the activity component to fill the fields of a
 * HumanBankingLiveChatEmbeddedActivity.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingLiveChatEmbeddedActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HumanBankingLiveChatEmbeddedActivity_GeneratedInjector {
  void injectEmbeddedActivity(HumanBankingLiveChatEmbeddedActivity humanBankingLiveChatEmbeddedActivity);
}
