/*
 * Builds ProfileFragmentViewModel from fourteen dependencies. get pulls one value from each
 * provider field and passes them to newInstance, which forwards them positionally to the view
 * model's constructor. No instance is cached here, so each get call yields a new view model with
 * freshly requested dependencies. newInstance can also be called directly with ready-made
 * arguments, bypassing the providers.
 */
package com.jalbenex.feature.profile.ui.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.usecase.ObserveMainAccount;
import com.jalbenex.feature.account.usecase.ObservePendingAccounts;
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.lydiacard.domain.usecase.ObservePendingCards;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSource;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
  // Every provider field starts null and has to be assigned before get. An unassigned one makes
  // get throw NullPointerException when it is dereferenced.
  public Provider<AppConfig> appConfigProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<UpdateOfferPaymentSource> updateOfferPaymentSourceProvider;

  public Provider<GetLoanSummary> getLoanSummaryProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObservePendingCards> observePendingCardsProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<ObservePendingAccounts> observePendingAccountsProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  // Another view model is supplied here as a plain dependency; whether it is new or shared depends
  // on the provider assigned to this field.
  public Provider<LydiaOfferViewModel> lydiaOfferViewModelProvider;

  @Override
  public ProfileFragmentViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in exactly the order
    // listed. Each of the fourteen parameter types is distinct, so placing an argument in the
    // wrong slot fails to compile rather than silently swapping dependencies.
    return newInstance(appConfigProvider.get(), flippingStateProvider.get(), featureSynchronizerProvider.get(), updateOfferPaymentSourceProvider.get(), getLoanSummaryProvider.get(), observeMemberProvider.get(), observeCurrentOfferDetailProvider.get(), observeMainAccountProvider.get(), observeMemberInfoProvider.get(), observePendingCardsProvider.get(), observeAccountsV2Provider.get(), observePendingAccountsProvider.get(), observeLydiaCardsProvider.get(), lydiaOfferViewModelProvider.get());
  }

  public static ProfileFragmentViewModel newInstance(AppConfig appConfig,
      FlippingState flippingState, FeatureSynchronizer featureSynchronizer,
      UpdateOfferPaymentSource updateOfferPaymentSource, GetLoanSummary getLoanSummary,
      ObserveMember observeMember, ObserveCurrentOfferDetail observeCurrentOfferDetail,
      ObserveMainAccount observeMainAccount, ObserveMemberInfo observeMemberInfo,
      ObservePendingCards observePendingCards, ObserveAccountsV2 observeAccountsV2,
      ObservePendingAccounts observePendingAccounts, ObserveLydiaCards observeLydiaCards,
      LydiaOfferViewModel lydiaOfferViewModel) {
    // The argument order mirrors the constructor's parameter list. A new constructor parameter
    // needs a matching provider field, a get call in get above, and a parameter here.
    return new ProfileFragmentViewModel(appConfig, flippingState, featureSynchronizer, updateOfferPaymentSource, getLoanSummary, observeMember, observeCurrentOfferDetail, observeMainAccount, observeMemberInfo, observePendingCards, observeAccountsV2, observePendingAccounts, observeLydiaCards, lydiaOfferViewModel);
  }
}
