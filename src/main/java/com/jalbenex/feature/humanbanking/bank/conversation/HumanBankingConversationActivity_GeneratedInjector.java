/*
 * Entry point installed in the activity component; the component implements injectActivity, which
 * Hilt_HumanBankingConversationActivity.inject calls to fill the conversation activity's injected
 * fields.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumanBankingConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HumanBankingConversationActivity_GeneratedInjector {
    void injectActivity(HumanBankingConversationActivity humanBankingConversationActivity);
}
