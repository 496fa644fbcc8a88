/*
 * Builds AccountViewModel instances for the dependency graph from thirty-five Provider fields, one
 * per constructor argument. get() resolves the providers and hands the values to newInstance,
 * which calls the constructor with the same arguments in the same order. One dependency is handled
 * differently: the MemberInfo provider is passed on unresolved, so the view model receives a
 * Provider and can ask it for a MemberInfo whenever it needs one. Every field must be assigned
 * before get() is called, because each one is dereferenced there.
 */
package com.jalbenex.feature.account.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.AcceptPendingAccount;
import com.jalbenex.feature.account.usecase.AccountCoverOnUpdateSuggested;
import com.jalbenex.feature.account.usecase.AccountCoverShouldSuggestUpdate;
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope;
import com.jalbenex.feature.account.usecase.CreateSubAccount;
import com.jalbenex.feature.account.usecase.DeclinePendingAccount;
import com.jalbenex.feature.account.usecase.DeleteAccount;
import com.jalbenex.feature.account.usecase.GetAccountSpending;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.GetRecentHistoryByAccount;
import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.RestoreAccount;
import com.jalbenex.feature.account.usecase.RevokeContributorAccessToAccount;
import com.jalbenex.feature.account.usecase.SaveAccountObjective;
import com.jalbenex.feature.account.usecase.SaveAccountPicture;
import com.jalbenex.feature.account.usecase.SaveAccountPictureFromGallery;
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture;
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.account.usecase.UpdateAccountProperties;
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsViewModelImpl;
import com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotSharedStateImpl;
import com.jalbenex.feature.bonustab.BonusTabTracker;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.feature.iban.domain.usecase.ObserveIban;
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached: each get() call runs the constructor again and returns a separate view model.
 * Whether two such view models share a dependency depends only on what the providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * The provider fields are public and start out null; whoever builds this factory assigns them. A
   * field left null makes get() throw a NullPointerException when get() reaches that provider.
   */
  public Provider<AcceptPendingAccount> acceptPendingAccountProvider;

  public Provider<DeclinePendingAccount> declinePendingAccountProvider;

  public Provider<CreateSubAccount> createSubAccountProvider;

  public Provider<CreateAccountEnvelope> createAccountEnvelopeProvider;

  public Provider<GetRecentHistoryByAccount> getRecentHistoryByAccountProvider;

  public Provider<DeleteAccount> deleteAccountProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<GetActiveAccount> getActiveAccountProvider;

  public Provider<SetAccountMoneyPotPageEnabled> setAccountMoneyPotPageEnabledProvider;

  public Provider<ObserveAccount> observeAccountProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<SaveAccountPicture> saveAccountPictureProvider;

  public Provider<SaveMoneyPotPicture> saveMoneyPotPictureProvider;

  /**
   * Unlike the other providers, get() never calls this one. It forwards the Provider object itself
   * as the fourteenth argument, so the view model decides when, and how often, to obtain a
   * MemberInfo.
   */
  public Provider<MemberInfo> memberInfoProvider;

  public Provider<RevokeContributorAccessToAccount> revokeContributorAccessToAccountProvider;

  public Provider<ObserveIban> observeIbanProvider;

  public Provider<SaveAccountObjective> saveAccountObjectiveProvider;

  public Provider<UpdateAccountProperties> updateAccountPropertiesProvider;

  public Provider<AccountCoverShouldSuggestUpdate> accountCoverShouldSuggestUpdateProvider;

  public Provider<AccountCoverOnUpdateSuggested> accountCoverOnUpdateSuggestedProvider;

  public Provider<RestoreAccount> restoreAccountProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<GetAccountSpending> getAccountSpendingProvider;

  public Provider<GetLimits> getLimitsProvider;

  public Provider<AccountSectionsViewModelImpl> accountSectionsViewModelImplProvider;

  /**
   * Resolved in get() like the other dependencies, so the handle passed to the view model is
   * whatever this provider returns at creation time.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This dependency is another view model type, but here it is treated as a plain constructor
   * argument taken from this provider.
   */
  public Provider<AccountSelectorViewModel> accountSelectorViewModelProvider;

  public Provider<SaveAccountPictureFromGallery> saveAccountPictureFromGalleryProvider;

  public Provider<AccountMoneyPotSharedStateImpl> accountMoneyPotSharedStateImplProvider;

  public Provider<CreateLydiaAccountIban> createLydiaAccountIbanProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<AppConfig> appConfigProvider;

  public Provider<ObserveBonusPrimeStatus> observeBonusPrimeStatusProvider;

  public Provider<BonusTabTracker> bonusTabTrackerProvider;

  @Override
  public AccountViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order. If
    // one throws, the providers after it are never called and no view model is built.
    return newInstance(acceptPendingAccountProvider.get(), declinePendingAccountProvider.get(), createSubAccountProvider.get(), createAccountEnvelopeProvider.get(), getRecentHistoryByAccountProvider.get(), deleteAccountProvider.get(), syncAccountProvider.get(), getActiveAccountProvider.get(), setAccountMoneyPotPageEnabledProvider.get(), observeAccountProvider.get(), getMainAccountProvider.get(), saveAccountPictureProvider.get(), saveMoneyPotPictureProvider.get(), memberInfoProvider, revokeContributorAccessToAccountProvider.get(), observeIbanProvider.get(), saveAccountObjectiveProvider.get(), updateAccountPropertiesProvider.get(), accountCoverShouldSuggestUpdateProvider.get(), accountCoverOnUpdateSuggestedProvider.get(), restoreAccountProvider.get(), setPaymentSourceProvider.get(), observeLydiaCardsProvider.get(), getAccountSpendingProvider.get(), getLimitsProvider.get(), accountSectionsViewModelImplProvider.get(), savedStateHandleProvider.get(), accountSelectorViewModelProvider.get(), saveAccountPictureFromGalleryProvider.get(), accountMoneyPotSharedStateImplProvider.get(), createLydiaAccountIbanProvider.get(), flippingStateProvider.get(), appConfigProvider.get(), observeBonusPrimeStatusProvider.get(), bonusTabTrackerProvider.get());
  }

  /**
   * Static entry point for callers that already hold resolved dependencies, so no factory instance
   * or providers are needed. Its parameter order mirrors the AccountViewModel constructor, and
   * get() passes its values in that same order. memberInfoProvider stays a Provider here as well.
   */
  public static AccountViewModel newInstance(AcceptPendingAccount acceptPendingAccount,
      DeclinePendingAccount declinePendingAccount, CreateSubAccount createSubAccount,
      CreateAccountEnvelope createAccountEnvelope,
      GetRecentHistoryByAccount getRecentHistoryByAccount, DeleteAccount deleteAccount,
      SyncAccount syncAccount, GetActiveAccount getActiveAccount,
      SetAccountMoneyPotPageEnabled setAccountMoneyPotPageEnabled, ObserveAccount observeAccount,
      GetMainAccount getMainAccount, SaveAccountPicture saveAccountPicture,
      SaveMoneyPotPicture saveMoneyPotPicture, Provider<MemberInfo> memberInfoProvider,
      RevokeContributorAccessToAccount revokeContributorAccessToAccount, ObserveIban observeIban,
      SaveAccountObjective saveAccountObjective, UpdateAccountProperties updateAccountProperties,
      AccountCoverShouldSuggestUpdate accountCoverShouldSuggestUpdate,
      AccountCoverOnUpdateSuggested accountCoverOnUpdateSuggested, RestoreAccount restoreAccount,
      SetPaymentSource setPaymentSource, ObserveLydiaCards observeLydiaCards,
      GetAccountSpending getAccountSpending, GetLimits getLimits,
      AccountSectionsViewModelImpl accountSectionsViewModelImpl, SavedStateHandle savedStateHandle,
      AccountSelectorViewModel accountSelectorViewModel,
      SaveAccountPictureFromGallery saveAccountPictureFromGallery,
      AccountMoneyPotSharedStateImpl accountMoneyPotSharedStateImpl,
      CreateLydiaAccountIban createLydiaAccountIban, FlippingState flippingState,
      AppConfig appConfig, ObserveBonusPrimeStatus observeBonusPrimeStatus,
      BonusTabTracker bonusTabTracker) {
    // No checks are made here: each argument, null or not, goes straight to the constructor
    // unchanged.
    return new AccountViewModel(acceptPendingAccount, declinePendingAccount, createSubAccount, createAccountEnvelope, getRecentHistoryByAccount, deleteAccount, syncAccount, getActiveAccount, setAccountMoneyPotPageEnabled, observeAccount, getMainAccount, saveAccountPicture, saveMoneyPotPicture, memberInfoProvider, revokeContributorAccessToAccount, observeIban, saveAccountObjective, updateAccountProperties, accountCoverShouldSuggestUpdate, accountCoverOnUpdateSuggested, restoreAccount, setPaymentSource, observeLydiaCards, getAccountSpending, getLimits, accountSectionsViewModelImpl, savedStateHandle, accountSelectorViewModel, saveAccountPictureFromGallery, accountMoneyPotSharedStateImpl, createLydiaAccountIban, flippingState, appConfig, observeBonusPrimeStatus, bonusTabTracker);
  }
}
