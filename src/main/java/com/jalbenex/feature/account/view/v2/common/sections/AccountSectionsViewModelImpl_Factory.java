/*
 * Builds AccountSectionsViewModelImpl from twenty-six dependencies, each held in its own Provider
 * field. The dependencies include a SavedStateHandle, an Android Context, a FlippingState, a
 * FeatureSynchronizer, AppConfig, two trackers and many use-case objects. get calls every provider
 * once, in the constructor's parameter order, and passes the results to the static newInstance,
 * which only invokes the constructor. Each get therefore produces a new view model, while any
 * reuse of the dependencies inside it depends on how each Provider is bound. Every provider field
 * must be assigned before get runs.
 */
package com.jalbenex.feature.account.view.v2.common.sections;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope;
import com.jalbenex.feature.account.usecase.GetAccountEnvelope;
import com.jalbenex.feature.account.usecase.GetTotalBonusPrime;
import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.account.view.v2.contributors.GetTopContributors;
import com.jalbenex.feature.bonustab.BonusTabTracker;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrime;
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards;
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert;
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts;
import com.jalbenex.feature.paymentsource.usecase.ObservePaymentSources;
import com.jalbenex.feature.paymentsource.usecase.SyncPaymentSources;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records ApplicationContext as the only qualifier among this class's
 * dependencies. The qualifier applies to Context, and contextProvider is the only Context
 * dependency, so it must be bound to the application Context and not to another Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountSectionsViewModelImpl_Factory implements Factory<AccountSectionsViewModelImpl> {
  /**
   * All twenty-six provider fields are null until assigned. get dereferences them in argument
   * order, so the first unset field makes get throw NullPointerException before any later provider
   * is called.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<ObserveAccountMoneyAlert> observeAccountMoneyAlertProvider;

  public Provider<ObserveAccount> observeAccountProvider;

  public Provider<GetAccountEnvelope> getAccountEnvelopeProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<CreateAccountEnvelope> createAccountEnvelopeProvider;

  public Provider<ObserveBonusPrimeStatus> observeBonusPrimeStatusProvider;

  /**
   * Supplies the ApplicationContext-qualified Context named in the class's qualifier metadata.
   */
  public Provider<Context> contextProvider;

  public Provider<SetAccountMoneyPotPageEnabled> setAccountMoneyPotPageEnabledProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<GetTopContributors> getTopContributorsProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<GetUserGiftCards> getUserGiftCardsProvider;

  public Provider<SyncAccountMoneyAlerts> syncAccountMoneyAlertsProvider;

  public Provider<SyncPaymentSources> syncPaymentSourcesProvider;

  public Provider<ObservePaymentSources> observePaymentSourcesProvider;

  public Provider<AccountTracker> accountTrackerProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<CreateLydiaAccountIban> createLydiaAccountIbanProvider;

  public Provider<AppConfig> appConfigProvider;

  public Provider<OptInOptOutBonusPrime> optInOptOutBonusPrimeProvider;

  public Provider<BonusTabTracker> bonusTabTrackerProvider;

  public Provider<GetTotalBonusPrime> getTotalBonusPrimeProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  @Override
  public AccountSectionsViewModelImpl get() {
    // Arguments are evaluated left to right, so providers are queried in the same order the fields
    // are declared. If one provider throws, none of the later ones is called and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), observeAccountMoneyAlertProvider.get(), observeAccountProvider.get(), getAccountEnvelopeProvider.get(), flippingStateProvider.get(), createAccountEnvelopeProvider.get(), observeBonusPrimeStatusProvider.get(), contextProvider.get(), setAccountMoneyPotPageEnabledProvider.get(), featureSynchronizerProvider.get(), observeLydiaCardsProvider.get(), getTopContributorsProvider.get(), setPaymentSourceProvider.get(), getUserGiftCardsProvider.get(), syncAccountMoneyAlertsProvider.get(), syncPaymentSourcesProvider.get(), observePaymentSourcesProvider.get(), accountTrackerProvider.get(), syncAccountProvider.get(), getMemberInfoProvider.get(), createLydiaAccountIbanProvider.get(), appConfigProvider.get(), optInOptOutBonusPrimeProvider.get(), bonusTabTrackerProvider.get(), getTotalBonusPrimeProvider.get(), observeAccountsV2Provider.get());
  }

  /**
   * Static entry point that bypasses the providers entirely. Callers holding ready-made
   * dependencies pass them in constructor order and receive a new instance per call.
   */
  public static AccountSectionsViewModelImpl newInstance(
      SavedStateHandle savedStateHandle, ObserveAccountMoneyAlert observeAccountMoneyAlert,
      ObserveAccount observeAccount, GetAccountEnvelope getAccountEnvelope,
      FlippingState flippingState, CreateAccountEnvelope createAccountEnvelope,
      ObserveBonusPrimeStatus observeBonusPrimeStatus, Context context,
      SetAccountMoneyPotPageEnabled setAccountMoneyPotPageEnabled,
      FeatureSynchronizer featureSynchronizer, ObserveLydiaCards observeLydiaCards,
      GetTopContributors getTopContributors, SetPaymentSource setPaymentSource,
      GetUserGiftCards getUserGiftCards, SyncAccountMoneyAlerts syncAccountMoneyAlerts,
      SyncPaymentSources syncPaymentSources, ObservePaymentSources observePaymentSources,
      AccountTracker accountTracker, SyncAccount syncAccount, GetMemberInfo getMemberInfo,
      CreateLydiaAccountIban createLydiaAccountIban, AppConfig appConfig,
      OptInOptOutBonusPrime optInOptOutBonusPrime, BonusTabTracker bonusTabTracker,
      GetTotalBonusPrime getTotalBonusPrime, ObserveAccountsV2 observeAccountsV2) {
    // The twenty-six parameter types are all distinct, so any change to the constructor's
    // parameter list must be matched here for this call to compile.
    return new AccountSectionsViewModelImpl(savedStateHandle, observeAccountMoneyAlert, observeAccount, getAccountEnvelope, flippingState, createAccountEnvelope, observeBonusPrimeStatus, context, setAccountMoneyPotPageEnabled, featureSynchronizer, observeLydiaCards, getTopContributors, setPaymentSource, getUserGiftCards, syncAccountMoneyAlerts, syncPaymentSources, observePaymentSources, accountTracker, syncAccount, getMemberInfo, createLydiaAccountIban, appConfig, optInOptOutBonusPrime, bonusTabTracker, getTotalBonusPrime, observeAccountsV2);
  }
}
