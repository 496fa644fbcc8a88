/*
 * Builds AccountNavigatorImpl objects for Dagger from forty providers of navigators, trackers,
 * account and card use cases, preferences and a flipping state. get() resolves thirty-nine of them
 * right away and passes memberInfoProvider along unresolved, and newInstance() forwards all forty
 * arguments, in the constructor's order, to the constructor. The scope metadata names
 * javax.inject.Singleton, yet get() keeps no instance and builds a new navigator on every call, so
 * any single-instance guarantee has to come from whatever holds this factory.
 */
package com.jalbenex.feature.account.impl;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.CoverGalleryNavigator;
import com.jalbenex.feature.account.MoneyPotNavigator;
import com.jalbenex.feature.account.SubAccountNavigator;
import com.jalbenex.feature.account.usecase.GetAccountV2;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.GetOptionalAccountOrSyncItById;
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById;
import com.jalbenex.feature.account.usecase.GetSocialWallet;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountNavigator;
import com.jalbenex.feature.bankconnect.BankConnectNavigator;
import com.jalbenex.feature.cashout.ui.CashOutNavigator;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.investment.InvestmentNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;
import com.jalbenex.feature.mandate.MandateNavigator;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.payment.PaymentNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.feature.savings.api.SavingsNavigator;
import com.jalbenex.feature.splitaccount.SplitAccountNavigator;
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTracker;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata is empty, so none of the forty dependencies is requested through a qualifier;
 * both SharedPreferencesManager parameters are therefore resolved through the same unqualified
 * binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountNavigatorImpl_Factory implements Factory<AccountNavigatorImpl> {
  /**
   * Each navigator dependency is resolved once, at construction, so the new navigator receives
   * whatever instance the provider returned at that moment.
   */
  public Provider<BankConnectNavigator> bankConnectNavigatorProvider;

  public Provider<MoneyPotNavigator> moneyPotNavigatorProvider;

  public Provider<InvestmentNavigator> investmentNavigatorProvider;

  public Provider<AccountTracker> accountTrackerProvider;

  /**
   * The account-reading use cases start here; GetMainAccount, GetOptionalActiveAccountById,
   * GetOptionalAccountOrSyncItById, GetAccountV2 and GetSocialWallet are distinct types, so the
   * compiler catches any mix-up between them.
   */
  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<GetOptionalActiveAccountById> getOptionalActiveAccountByIdProvider;

  public Provider<GetOptionalAccountOrSyncItById> getOptionalAccountOrSyncItByIdProvider;

  public Provider<GetAccountV2> getAccountV2Provider;

  public Provider<GetSocialWallet> getSocialWalletProvider;

  public Provider<CoverGalleryNavigator> coverGalleryNavigatorProvider;

  /**
   * Same type as preferencesManagerProvider further down. The two fill separate constructor
   * parameters, sharedPreferencesManager as the eleventh argument and preferencesManager as the
   * thirtieth, and because the types match, swapping them would compile yet send each value to the
   * other parameter.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<CreditLineEventTracker> creditLineEventTrackerProvider;

  public Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  /**
   * GetLydiaCards is a use case resolved eagerly like the navigators, so the instance passed on is
   * the one the provider returned when get() ran.
   */
  public Provider<GetLydiaCards> getLydiaCardsProvider;

  public Provider<MandateNavigator> mandateNavigatorProvider;

  public Provider<RewardNavigator> rewardNavigatorProvider;

  public Provider<SplitAccountNavigator> splitAccountNavigatorProvider;

  public Provider<SplitAccountTracker> splitAccountTrackerProvider;

  /**
   * Unlike every other field, this provider is given to the constructor as is, not resolved.
   * AccountNavigatorImpl can therefore ask it for a MemberInfo only when it needs one, and each
   * such request may yield a different value from one taken at construction.
   */
  public Provider<MemberInfo> memberInfoProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<SubAccountNavigator> subAccountNavigatorProvider;

  public Provider<IbanTracker> ibanTrackerProvider;

  public Provider<CreditLineNavigator> creditLineNavigatorProvider;

  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  public Provider<GetActiveAccount> getActiveAccountProvider;

  public Provider<PaymentNavigator> paymentNavigatorProvider;

  public Provider<TopUpTracker> topUpTrackerProvider;

  /**
   * The second SharedPreferencesManager source. See sharedPreferencesManagerProvider for why
   * argument order matters for this pair.
   */
  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public Provider<CreditLineAccountNavigator> creditLineAccountNavigatorProvider;

  public Provider<IbanNavigator> ibanNavigatorProvider;

  public Provider<SavingsNavigator> savingsNavigatorProvider;

  public Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * CreateLydiaAccountIban is a use case, not a navigator, but it is resolved eagerly here just
   * like the navigators.
   */
  public Provider<CreateLydiaAccountIban> createLydiaAccountIbanProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<OnboardingSumeriaPlusNavigator> onboardingSumeriaPlusNavigatorProvider;

  public Provider<CashOutNavigator> cashOutNavigatorProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<GetCurrentOfferDetail> getCurrentOfferDetailProvider;

  /**
   * Evaluates the provider calls left to right, so dependencies are created in the order listed,
   * and one that throws stops construction before later providers run. Every field except
   * memberInfoProvider is dereferenced here, so each must be set before this call;
   * memberInfoProvider is passed along without being dereferenced.
   */
  @Override
  public AccountNavigatorImpl get() {
    return newInstance(bankConnectNavigatorProvider.get(), moneyPotNavigatorProvider.get(), investmentNavigatorProvider.get(), accountTrackerProvider.get(), getMainAccountProvider.get(), getOptionalActiveAccountByIdProvider.get(), getOptionalAccountOrSyncItByIdProvider.get(), getAccountV2Provider.get(), getSocialWalletProvider.get(), coverGalleryNavigatorProvider.get(), sharedPreferencesManagerProvider.get(), creditLineEventTrackerProvider.get(), lydiaCardV2NavigatorProvider.get(), physicalLydiaCardNavigatorProvider.get(), lydiaCardOrderNavigatorProvider.get(), getLydiaCardsProvider.get(), mandateNavigatorProvider.get(), rewardNavigatorProvider.get(), splitAccountNavigatorProvider.get(), splitAccountTrackerProvider.get(), memberInfoProvider, kycNavigatorProvider.get(), subAccountNavigatorProvider.get(), ibanTrackerProvider.get(), creditLineNavigatorProvider.get(), instantLoanNavigatorProvider.get(), getActiveAccountProvider.get(), paymentNavigatorProvider.get(), topUpTrackerProvider.get(), preferencesManagerProvider.get(), creditLineAccountNavigatorProvider.get(), ibanNavigatorProvider.get(), savingsNavigatorProvider.get(), profileNavigatorProvider.get(), createLydiaAccountIbanProvider.get(), flippingStateProvider.get(), onboardingSumeriaPlusNavigatorProvider.get(), cashOutNavigatorProvider.get(), homeNavigatorProvider.get(), getCurrentOfferDetailProvider.get());
  }

  /**
   * Takes MemberInfo as a Provider while every other dependency arrives as a plain instance, so
   * callers that bypass get() must still wrap MemberInfo in a provider. All other arguments go
   * straight to the constructor.
   */
  public static AccountNavigatorImpl newInstance(BankConnectNavigator bankConnectNavigator,
      MoneyPotNavigator moneyPotNavigator, InvestmentNavigator investmentNavigator,
      AccountTracker accountTracker, GetMainAccount getMainAccount,
      GetOptionalActiveAccountById getOptionalActiveAccountById,
      GetOptionalAccountOrSyncItById getOptionalAccountOrSyncItById, GetAccountV2 getAccountV2,
      GetSocialWallet getSocialWallet, CoverGalleryNavigator coverGalleryNavigator,
      SharedPreferencesManager sharedPreferencesManager,
      CreditLineEventTracker creditLineEventTracker, LydiaCardV2Navigator lydiaCardV2Navigator,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator,
      LydiaCardOrderNavigator lydiaCardOrderNavigator, GetLydiaCards getLydiaCards,
      MandateNavigator mandateNavigator, RewardNavigator rewardNavigator,
      SplitAccountNavigator splitAccountNavigator, SplitAccountTracker splitAccountTracker,
      Provider<MemberInfo> memberInfo, KycNavigator kycNavigator,
      SubAccountNavigator subAccountNavigator, IbanTracker ibanTracker,
      CreditLineNavigator creditLineNavigator, InstantLoanNavigator instantLoanNavigator,
      GetActiveAccount getActiveAccount, PaymentNavigator paymentNavigator,
      TopUpTracker topUpTracker, SharedPreferencesManager preferencesManager,
      CreditLineAccountNavigator creditLineAccountNavigator, IbanNavigator ibanNavigator,
      SavingsNavigator savingsNavigator, ProfileNavigator profileNavigator,
      CreateLydiaAccountIban createLydiaAccountIban, FlippingState flippingState,
      OnboardingSumeriaPlusNavigator onboardingSumeriaPlusNavigator,
      CashOutNavigator cashOutNavigator, HomeNavigator homeNavigator,
      GetCurrentOfferDetail getCurrentOfferDetail) {
    // The argument order must match the constructor's parameter list exactly. Of the forty
    // arguments, only the two SharedPreferencesManager values share a type, so that pair is the
    // one place where a reordering would get past the compiler.
    return new AccountNavigatorImpl(bankConnectNavigator, moneyPotNavigator, investmentNavigator, accountTracker, getMainAccount, getOptionalActiveAccountById, getOptionalAccountOrSyncItById, getAccountV2, getSocialWallet, coverGalleryNavigator, sharedPreferencesManager, creditLineEventTracker, lydiaCardV2Navigator, physicalLydiaCardNavigator, lydiaCardOrderNavigator, getLydiaCards, mandateNavigator, rewardNavigator, splitAccountNavigator, splitAccountTracker, memberInfo, kycNavigator, subAccountNavigator, ibanTracker, creditLineNavigator, instantLoanNavigator, getActiveAccount, paymentNavigator, topUpTracker, preferencesManager, creditLineAccountNavigator, ibanNavigator, savingsNavigator, profileNavigator, createLydiaAccountIban, flippingState, onboardingSumeriaPlusNavigator, cashOutNavigator, homeNavigator, getCurrentOfferDetail);
  }
}
