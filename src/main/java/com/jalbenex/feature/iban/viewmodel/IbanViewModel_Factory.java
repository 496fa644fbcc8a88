/*
 * Builds an IbanViewModel from ten dependencies: RIB PDF and IBAN observers, member and
 * main-account lookups, credit cards, Lydia IBAN accounts, beneficiary IBAN update and delete use
 * cases, and a MandatesViewModel. get() reads every provider afresh and passes the values to
 * newInstance, which calls the constructor. No instance is cached, so each get() returns a new
 * view model.
 */
package com.jalbenex.feature.iban.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.iban.domain.usecase.DeleteBeneficiaryIban;
import com.jalbenex.feature.iban.domain.usecase.GetRibPdf;
import com.jalbenex.feature.iban.domain.usecase.ObserveIban;
import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban;
import com.jalbenex.feature.iban.domain.usecase.UpdateBeneficiaryIban;
import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts;
import com.jalbenex.feature.mandate.MandatesViewModel;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IbanViewModel_Factory implements Factory<IbanViewModel> {
  /**
   * Each provider field below must be set before get(). Whether a dependency is shared or rebuilt
   * depends on that provider, not on this factory.
   */
  public Provider<GetRibPdf> ribPdfProvider;

  public Provider<ObserveIban> observeIbanProvider;

  public Provider<ObserveMainLydiaAccountIban> observeMainAccountIbanProvider;

  public Provider<GetMemberInfo> memberInfoProvider;

  public Provider<ObserveCreditCardsV2> creditCardsProvider;

  public Provider<ObserveLydiaIbanAccounts> lydiaIbanAccountsProvider;

  public Provider<GetMainAccount> mainAccountProvider;

  /**
   * MandatesViewModel comes in as an ordinary constructor dependency from a provider. It is not
   * obtained through a ViewModelProvider, so the IbanViewModel receives whatever instance this
   * provider yields.
   */
  public Provider<MandatesViewModel> mandatesViewModelProvider;

  public Provider<UpdateBeneficiaryIban> updateBeneficiaryIbanProvider;

  public Provider<DeleteBeneficiaryIban> deleteBeneficiaryIbanProvider;

  @Override
  public IbanViewModel get() {
    // The ten providers are read in constructor order within one call. If a provider field is
    // still null, get() throws NullPointerException before the IbanViewModel is constructed.
    return newInstance(ribPdfProvider.get(), observeIbanProvider.get(), observeMainAccountIbanProvider.get(), memberInfoProvider.get(), creditCardsProvider.get(), lydiaIbanAccountsProvider.get(), mainAccountProvider.get(), mandatesViewModelProvider.get(), updateBeneficiaryIbanProvider.get(), deleteBeneficiaryIbanProvider.get());
  }

  /**
   * Parameters follow the IbanViewModel constructor exactly. Adding or removing a dependency means
   * changing this signature, the get() call and the provider fields together.
   */
  public static IbanViewModel newInstance(GetRibPdf ribPdf, ObserveIban observeIban,
      ObserveMainLydiaAccountIban observeMainAccountIban, GetMemberInfo memberInfo,
      ObserveCreditCardsV2 creditCards, ObserveLydiaIbanAccounts lydiaIbanAccounts,
      GetMainAccount mainAccount, MandatesViewModel mandatesViewModel,
      UpdateBeneficiaryIban updateBeneficiaryIban, DeleteBeneficiaryIban deleteBeneficiaryIban) {
    return new IbanViewModel(ribPdf, observeIban, observeMainAccountIban, memberInfo, creditCards, lydiaIbanAccounts, mainAccount, mandatesViewModel, updateBeneficiaryIban, deleteBeneficiaryIban);
  }
}
