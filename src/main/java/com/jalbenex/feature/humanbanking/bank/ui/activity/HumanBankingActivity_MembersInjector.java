/*
 * Static setters that fill the nine injected fields of HumanBankingActivity: two trackers, six
 * navigators and the flipping state. Each takes the activity and one dependency and writes it
 * straight into the field named in its InjectedFieldSignature, with no check on either argument.
 * The fields must therefore stay accessible from this package and keep the types used here.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity;

import com.jalbenex.feature.concierge.ui.ConciergeNavigator;
import com.jalbenex.feature.help.HelpNavigator;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HumanBankingActivity_MembersInjector implements MembersInjector<HumanBankingActivity> {
    @Override
    public void injectMembers(HumanBankingActivity humanBankingActivity) {
    }

    /**
     * Fills bankInternalTracker, which is typed HumanBankingBankInternalTracker; the tracker field
     * set further down is a different field, typed HumanBankingTracker from the api package.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.bankInternalTracker")
    public static void injectBankInternalTracker(HumanBankingActivity humanBankingActivity, HumanBankingBankInternalTracker humanBankingBankInternalTracker) {
        humanBankingActivity.bankInternalTracker = humanBankingBankInternalTracker;
    }

    /**
     * Each setter replaces the field's current value, so calling one twice keeps the last
     * dependency passed.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.conciergeNavigator")
    public static void injectConciergeNavigator(HumanBankingActivity humanBankingActivity, ConciergeNavigator conciergeNavigator) {
        humanBankingActivity.conciergeNavigator = conciergeNavigator;
    }

    /**
     * HumanBankingMessageActivity also has a flippingState field of this type, set by its own
     * injector.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.flippingState")
    public static void injectFlippingState(HumanBankingActivity humanBankingActivity, FlippingState flippingState) {
        humanBankingActivity.flippingState = flippingState;
    }

    /**
     * SumeriaPlusHelpActivity also gets a helpBotNavigator field of the same HelpBotNavigator
     * type.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.helpBotNavigator")
    public static void injectHelpBotNavigator(HumanBankingActivity humanBankingActivity, HelpBotNavigator helpBotNavigator) {
        humanBankingActivity.helpBotNavigator = helpBotNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.helpCenterNavigator")
    public static void injectHelpCenterNavigator(HumanBankingActivity humanBankingActivity, HelpCenterNavigator helpCenterNavigator) {
        humanBankingActivity.helpCenterNavigator = helpCenterNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.helpNavigator")
    public static void injectHelpNavigator(HumanBankingActivity humanBankingActivity, HelpNavigator helpNavigator) {
        humanBankingActivity.helpNavigator = helpNavigator;
    }

    /**
     * Two navigator fields differ only by package. humanBankingBankInternalNavigator takes
     * HumanBankingBankInternalNavigator from the bank package, while humanBankingNavigator below
     * takes HumanBankingNavigator from the api package.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.humanBankingBankInternalNavigator")
    public static void injectHumanBankingBankInternalNavigator(HumanBankingActivity humanBankingActivity, HumanBankingBankInternalNavigator humanBankingBankInternalNavigator) {
        humanBankingActivity.humanBankingBankInternalNavigator = humanBankingBankInternalNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.humanBankingNavigator")
    public static void injectHumanBankingNavigator(HumanBankingActivity humanBankingActivity, HumanBankingNavigator humanBankingNavigator) {
        humanBankingActivity.humanBankingNavigator = humanBankingNavigator;
    }

    /**
     * The field is named tracker but holds a HumanBankingTracker. In HumanBankingMessageActivity,
     * HumanBankingCommentSurveyActivity and SumeriaPlusHelpActivity, the tracker fields hold
     * HumanBankingBankInternalTracker instead.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity.tracker")
    public static void injectTracker(HumanBankingActivity humanBankingActivity, HumanBankingTracker humanBankingTracker) {
        humanBankingActivity.tracker = humanBankingTracker;
    }
}
