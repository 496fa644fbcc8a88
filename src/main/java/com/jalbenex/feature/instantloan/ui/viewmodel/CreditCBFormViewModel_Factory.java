/*
 * Creates a CreditCBFormViewModel from nine providers: get() resolves each provider and passes the
 * results to the static newInstance, which only calls the constructor. Every get() call yields a
 * new view model built from whatever each provider returns at that moment. Any reuse across calls
 * comes from the providers' bindings, not from this factory. newInstance can also be called
 * directly with ready-made dependencies, which bypasses the providers.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanRequestStatusGet;
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SyncLydiaCards;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans;
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCBFormViewModel_Factory implements Factory<CreditCBFormViewModel> {
  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<CreateVirtualCard> createVirtualCardProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<GetCardsMarqetaPans> getCardsMarqetaPansProvider;

  public Provider<SyncLydiaCards> syncLydiaCardsProvider;

  public Provider<InstantLoanRequestStatusGet> instantLoanRequestStatusGetProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  /**
   * PkiBaseViewModel is resolved through a provider like the use cases and handed to the
   * constructor, so the new view model receives that object directly.
   */
  public Provider<PkiBaseViewModel> pkiBaseViewModelProvider;

  @Override
  public CreditCBFormViewModel get() {
    // The providers are resolved left to right in constructor order; if one throws, the later ones
    // are never called and no view model is created.
    return newInstance(observeLydiaCardsProvider.get(), createVirtualCardProvider.get(), getMainAccountProvider.get(), getCardsMarqetaPansProvider.get(), syncLydiaCardsProvider.get(), instantLoanRequestStatusGetProvider.get(), featureSynchronizerProvider.get(), getMemberInfoProvider.get(), pkiBaseViewModelProvider.get());
  }

  public static CreditCBFormViewModel newInstance(ObserveLydiaCards observeLydiaCards,
      CreateVirtualCard createVirtualCard,
      GetMainAccount getMainAccount,
      GetCardsMarqetaPans getCardsMarqetaPans,
      SyncLydiaCards syncLydiaCards,
      InstantLoanRequestStatusGet instantLoanRequestStatusGet,
      FeatureSynchronizer featureSynchronizer,
      GetMemberInfo getMemberInfo,
      PkiBaseViewModel pkiBaseViewModel) {
    return new CreditCBFormViewModel(observeLydiaCards, createVirtualCard, getMainAccount, getCardsMarqetaPans, syncLydiaCards, instantLoanRequestStatusGet, featureSynchronizer, getMemberInfo, pkiBaseViewModel);
  }
}
