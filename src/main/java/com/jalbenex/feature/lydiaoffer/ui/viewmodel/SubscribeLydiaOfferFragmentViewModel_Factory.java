/*
 * Builds SubscribeLydiaOfferFragmentViewModel from six dependencies. get() pulls one value from
 * each Provider field and hands them to newInstance, which calls the constructor with the same
 * argument order. No scope is recorded, so each get() call yields a new ViewModel.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscribeLydiaOfferFragmentViewModel_Factory implements Factory<SubscribeLydiaOfferFragmentViewModel> {
  // No constructor here assigns the six Provider fields. Each must be set before get() runs, or
  // get() throws NullPointerException at the first one left null.
  public Provider<LydiaOfferViewModel> lydiaOfferViewModelProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<LydiaOfferTracker> lydiaOfferTrackerProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  @Override
  public SubscribeLydiaOfferFragmentViewModel get() {
    // Every provider is queried on each call, so unscoped dependencies are built afresh for each
    // ViewModel. An exception from any provider aborts the build before the constructor runs.
    return newInstance(lydiaOfferViewModelProvider.get(), getMemberInfoProvider.get(), paymentViewModelProvider.get(), lydiaOfferTrackerProvider.get(), observeLydiaCardsProvider.get(), getMainAccountProvider.get());
  }

  // Static path for callers that already hold the six instances, bypassing the providers. The
  // argument order mirrors the constructor's, and get() relies on that order.
  public static SubscribeLydiaOfferFragmentViewModel newInstance(
      LydiaOfferViewModel lydiaOfferViewModel, GetMemberInfo getMemberInfo,
      PaymentViewModel paymentViewModel, LydiaOfferTracker lydiaOfferTracker,
      ObserveLydiaCards observeLydiaCards, GetMainAccount getMainAccount) {
    return new SubscribeLydiaOfferFragmentViewModel(lydiaOfferViewModel, getMemberInfo, paymentViewModel, lydiaOfferTracker, observeLydiaCards, getMainAccount);
  }
}
