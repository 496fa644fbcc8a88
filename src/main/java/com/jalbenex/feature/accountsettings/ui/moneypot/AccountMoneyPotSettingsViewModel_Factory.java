/*
 * Creates AccountMoneyPotSettingsViewModel objects for injection. get reads one value from each of
 * the eight providers and hands them to newInstance, which calls the view model constructor with
 * the arguments in the same order. No instance is kept, so each get call yields a new view model
 * built from fresh provider values.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.iban.domain.usecase.CreateMoneyPotContributionIban;
import com.jalbenex.feature.iban.domain.usecase.GetMoneyPotContributionIban;
import com.jalbenex.feature.iban.domain.usecase.UpdateMoneyPotContributionIban;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyPotSettingsViewModel_Factory implements Factory<AccountMoneyPotSettingsViewModel> {
  public Provider<ObserveAccount> observeAccount;

  /**
   * The saved state comes through a provider like the use cases do, so each view model receives
   * whatever handle that provider returns at creation time.
   */
  public Provider<SavedStateHandle> savedStateHandle;

  public Provider<SyncAccount> syncAccount;

  public Provider<SetAccountMoneyPotPageEnabled> setAccountMoneyPotPageEnabled;

  public Provider<GetMember> getMember;

  public Provider<GetMoneyPotContributionIban> getMoneyPotContributionIban;

  public Provider<CreateMoneyPotContributionIban> createMoneyPotContributionIban;

  public Provider<UpdateMoneyPotContributionIban> updateMoneyPotContributionIban;

  @Override
  public AccountMoneyPotSettingsViewModel get() {
    // Arguments are read left to right in constructor order; if any provider throws, no view model
    // is built.
    return newInstance(observeAccount.get(), savedStateHandle.get(), syncAccount.get(), setAccountMoneyPotPageEnabled.get(), getMember.get(), getMoneyPotContributionIban.get(), createMoneyPotContributionIban.get(), updateMoneyPotContributionIban.get());
  }

  /**
   * Builds the view model from values already at hand, without using the providers; the parameter
   * order must match the constructor.
   */
  public static AccountMoneyPotSettingsViewModel newInstance(ObserveAccount observeAccount,
      SavedStateHandle savedStateHandle, SyncAccount syncAccount,
      SetAccountMoneyPotPageEnabled setAccountMoneyPotPageEnabled, GetMember getMember,
      GetMoneyPotContributionIban getMoneyPotContributionIban,
      CreateMoneyPotContributionIban createMoneyPotContributionIban,
      UpdateMoneyPotContributionIban updateMoneyPotContributionIban) {
    return new AccountMoneyPotSettingsViewModel(observeAccount, savedStateHandle, syncAccount, setAccountMoneyPotPageEnabled, getMember, getMoneyPotContributionIban, createMoneyPotContributionIban, updateMoneyPotContributionIban);
  }
}
