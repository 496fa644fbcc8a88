/*
 * Fills the five injected fields of HumanBankingConversationActivity. injectMembers pulls one
 * object from each provider in a fixed order (adapter, synchronizer, flipping state, navigator,
 * tracker) and passes each to a static setter that assigns one field directly. The providers are
 * public fields set from outside, so all five must be assigned before injectMembers runs; an unset
 * one throws NullPointerException, leaving the fields before it assigned and those after it
 * untouched.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationActivity_MembersInjector implements MembersInjector<HumanBankingConversationActivity> {
  /**
   * Each provider's get is called once per injectMembers call; whether that yields a fresh or a
   * shared object depends on how the provider is bound.
   */
  public Provider<HumanBankingConversationAdapter> adapterProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;
  public Provider<FlippingState> stateProvider;
  public Provider<HumanBankingBankInternalNavigator> navigatorProvider;
  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  @Override
  public void injectMembers(HumanBankingConversationActivity instance) {
    // If any provider throws here, the fields set by the earlier lines stay set and the later ones
    // keep their old values.
    injectAdapter(instance, adapterProvider.get());
    injectFeatureSynchronizer(instance, synchronizerProvider.get());
    injectFlippingState(instance, stateProvider.get());
    injectHumanBankingBankInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

    /**
     * Each static setter assigns its argument as is, null included, so one field can be set
     * without going through any provider.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity.adapter")
    public static void injectAdapter(HumanBankingConversationActivity instance, HumanBankingConversationAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity.featureSynchronizer")
    public static void injectFeatureSynchronizer(HumanBankingConversationActivity instance, FeatureSynchronizer synchronizer) {
        instance.featureSynchronizer = synchronizer;
    }

    /**
     * Writes the activity's flippingState field directly, so that field must be visible from this
     * package.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity.flippingState")
    public static void injectFlippingState(HumanBankingConversationActivity instance, FlippingState state) {
        instance.flippingState = state;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity.humanBankingBankInternalNavigator")
    public static void injectHumanBankingBankInternalNavigator(HumanBankingConversationActivity instance,
            HumanBankingBankInternalNavigator navigator) {
        instance.humanBankingBankInternalNavigator = navigator;
    }

    /**
     * Last field filled by injectMembers; an exception from any earlier provider leaves the
     * tracker unassigned.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity.tracker")
    public static void injectTracker(HumanBankingConversationActivity instance,
            HumanBankingBankInternalTracker tracker) {
        instance.tracker = tracker;
    }
}
