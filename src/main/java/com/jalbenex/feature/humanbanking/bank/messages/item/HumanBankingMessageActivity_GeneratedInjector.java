/*
 * Hilt entry point in the activity component whose single method fills the injected fields of a
 * HumanBankingMessageActivity; Hilt_HumanBankingMessageActivity reaches it by casting its
 * component to this interface.
 */
package com.jalbenex.feature.humanbanking.bank.messages.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HumanBankingMessageActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HumanBankingMessageActivity_GeneratedInjector {
    void inject(HumanBankingMessageActivity humanBankingMessageActivity);
}
