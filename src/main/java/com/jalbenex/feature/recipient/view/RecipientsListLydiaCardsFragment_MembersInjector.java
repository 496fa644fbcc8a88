/*
 * Copies three dependencies into a RecipientsListLydiaCardsFragment. injectMembers pulls one
 * object from each provider field and hands it to a static setter, which assigns the matching
 * fragment field. The static setters can also be called on their own, so a caller can set a single
 * field without the providers.
 */
package com.jalbenex.feature.recipient.view;

import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.paywall.PayWallNavigator;
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsListLydiaCardsFragment_MembersInjector implements MembersInjector<RecipientsListLydiaCardsFragment> {
  // The three provider fields are public and are not set here. Each must be assigned before
  // injectMembers runs, or its get() call throws a NullPointerException.
  public Provider<CheckLimits> checkLimitsProvider;
  public Provider<GetOrSyncRewardUserInfo> getOrSyncRewardUserInfoProvider;
  public Provider<PayWallNavigator> payWallNavigatorProvider;

  // Each provider is read once per call, in field order, so a provider that returns a new object
  // gives each injected fragment its own instance.
  @Override
  public void injectMembers(RecipientsListLydiaCardsFragment instance) {
    injectCheckLimits(instance, checkLimitsProvider.get());
    injectGetOrSyncRewardUserInfo(instance, getOrSyncRewardUserInfoProvider.get());
    injectPayWallNavigator(instance, payWallNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListLydiaCardsFragment.checkLimits")
  public static void injectCheckLimits(RecipientsListLydiaCardsFragment instance, CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListLydiaCardsFragment.getOrSyncRewardUserInfo")
  public static void injectGetOrSyncRewardUserInfo(RecipientsListLydiaCardsFragment instance,
      GetOrSyncRewardUserInfo getOrSyncRewardUserInfo) {
    instance.getOrSyncRewardUserInfo = getOrSyncRewardUserInfo;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListLydiaCardsFragment.payWallNavigator")
  public static void injectPayWallNavigator(RecipientsListLydiaCardsFragment instance,
      PayWallNavigator payWallNavigator) {
    instance.payWallNavigator = payWallNavigator;
  }
}
