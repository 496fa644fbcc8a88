/*
 * Builds SavingsViewModel for Dagger from sixteen dependencies, each held in its own Provider
 * field. get asks every provider for a value and hands the results to newInstance, which passes
 * them unchanged and in the same order to the SavingsViewModel constructor. Unlike the no-argument
 * factories, this one has no InstanceHolder, because its state lives in the provider fields.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.iban.domain.usecase.GetMainLydiaAccountIban;
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsProduct;
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsSignatures;
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsUser;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsAML;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsArkeaParameters;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsTerms;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsTransactions;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsUserState;
import com.jalbenex.feature.savings.domain.usecase.SendSavingsWithdrawalImpl;
import com.jalbenex.feature.savings.domain.usecase.SubscribeToWaitList;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsViewModel_Factory implements Factory<SavingsViewModel> {
  /**
   * No constructor here sets these sixteen public Provider fields, so whoever creates the factory
   * must assign all of them before the first get call. Any field left null makes get throw
   * NullPointerException.
   */
  public Provider<GetSavingsUserState> userStateProvider;

  public Provider<GetSavingsTransactions> transactionsProvider;

  public Provider<GetMember> memberProvider;

  public Provider<CheckRemediation> remediationProvider;

  public Provider<GetSavingsTerms> termsProvider;

  public Provider<SubscribeToWaitList> waitListProvider;

  public Provider<GetSavingsAML> amlProvider;

  public Provider<GetSavingsArkeaParameters> arkeaParametersProvider;

  public Provider<GetMainLydiaAccountIban> ibanProvider;

  public Provider<CreateSavingsUser> createUserProvider;

  public Provider<CreateSavingsProduct> createProductProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  public Provider<SendSavingsWithdrawalImpl> withdrawalProvider;

  public Provider<CreateSavingsSignatures> signaturesProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<ObserveMemberInfo> infoProvider;

  @Override
  public SavingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in that order; if
    // one throws, the later ones are not called and no ViewModel is built. Each parameter has a
    // distinct type, so putting two arguments in the wrong order is a compile error, not a silent
    // swap. Whether two SavingsViewModel instances share a dependency depends on how each provider
    // scopes its value, not on this factory.
    return newInstance(userStateProvider.get(), transactionsProvider.get(), memberProvider.get(), remediationProvider.get(), termsProvider.get(), waitListProvider.get(), amlProvider.get(), arkeaParametersProvider.get(), ibanProvider.get(), createUserProvider.get(), createProductProvider.get(), storageProvider.get(), withdrawalProvider.get(), signaturesProvider.get(), flippingStateProvider.get(), infoProvider.get());
  }

  /**
   * Lets code that already holds all sixteen dependencies build the ViewModel directly, without
   * going through the providers.
   */
  public static SavingsViewModel newInstance(GetSavingsUserState userState,
      GetSavingsTransactions transactions, GetMember member, CheckRemediation remediation,
      GetSavingsTerms terms, SubscribeToWaitList waitList, GetSavingsAML aml,
      GetSavingsArkeaParameters arkeaParameters, GetMainLydiaAccountIban iban,
      CreateSavingsUser createUser, CreateSavingsProduct createProduct,
      DataStorePreferenceStorage storage, SendSavingsWithdrawalImpl withdrawal,
      CreateSavingsSignatures signatures, FlippingState flippingState, ObserveMemberInfo info) {
    return new SavingsViewModel(userState, transactions, member, remediation, terms, waitList, aml, arkeaParameters, iban, createUser, createProduct, storage, withdrawal, signatures, flippingState, info);
  }
}
