/*
 * Static setters for the three injected fields of SumeriaPlusHelpActivity: the help bot navigator,
 * the bank internal navigator and the internal tracker. Each writes its argument directly into the
 * field named by its InjectedFieldSignature, without null checks, replacing any earlier value.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusHelpActivity_MembersInjector implements MembersInjector<SumeriaPlusHelpActivity> {
    @Override
    public void injectMembers(SumeriaPlusHelpActivity sumeriaPlusHelpActivity) {
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.SumeriaPlusHelpActivity.helpBotNavigator")
    public static void injectHelpBotNavigator(SumeriaPlusHelpActivity sumeriaPlusHelpActivity, HelpBotNavigator helpBotNavigator) {
        sumeriaPlusHelpActivity.helpBotNavigator = helpBotNavigator;
    }

    /**
     * Same navigator type that HumanBankingActivity and HumanBankingMessageActivity receive.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.SumeriaPlusHelpActivity.humanBankingBankInternalNavigator")
    public static void injectHumanBankingBankInternalNavigator(SumeriaPlusHelpActivity sumeriaPlusHelpActivity, HumanBankingBankInternalNavigator humanBankingBankInternalNavigator) {
        sumeriaPlusHelpActivity.humanBankingBankInternalNavigator = humanBankingBankInternalNavigator;
    }

    /**
     * The field here is humanBankingInternalTracker, not bankInternalTracker as in
     * HumanBankingActivity, though both hold HumanBankingBankInternalTracker. Renaming the field
     * on either activity must be matched in its own setter and annotation.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.SumeriaPlusHelpActivity.humanBankingInternalTracker")
    public static void injectHumanBankingInternalTracker(SumeriaPlusHelpActivity sumeriaPlusHelpActivity, HumanBankingBankInternalTracker humanBankingBankInternalTracker) {
        sumeriaPlusHelpActivity.humanBankingInternalTracker = humanBankingBankInternalTracker;
    }
}
