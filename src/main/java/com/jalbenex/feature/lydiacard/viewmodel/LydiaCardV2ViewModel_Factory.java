/*
 * Builds LydiaCardV2ViewModel from twenty-seven dependencies, each kept in its own Provider field.
 * When Dagger calls get(), every provider is asked once and the results are passed by position to
 * newInstance, which calls the constructor. The dependencies include card use cases, account and
 * member lookups, a tracker, a feature synchroniser, an optional NFC adapter and several other
 * ViewModel types. The card ViewModel therefore receives those other ViewModels as ordinary
 * constructor arguments instead of obtaining them itself.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import android.nfc.NfcAdapter;

import com.google.common.base.Optional;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.country.usecase.GetPhoneCountries;
import com.jalbenex.feature.googlepay.api.ui.viewmodel.GooglePayViewModel;
import com.jalbenex.feature.lydiacard.network.usecase.DeleteCard;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardByToken;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardMarqetaToken;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCardHistory;
import com.jalbenex.feature.lydiacard.network.usecase.LockCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObservePhysicalLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.RenewVirtualCard;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.feature.paywall.PayWallViewModel;
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2;
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel;
import com.jalbenex.feature.samsungpay.ui.viewmodel.SamsungPayViewModel;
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
    "rawtypes"
})
public final class LydiaCardV2ViewModel_Factory implements Factory<LydiaCardV2ViewModel> {
  public Provider<GetPhoneCountries> getPhoneCountriesProvider;

  public Provider<DeleteCard> deleteCardProvider;

  public Provider<GetCardMarqetaPanV2> getCardMarqetaPanV2Provider;

  public Provider<GetCardMarqetaToken> getCardMarqetaTokenProvider;

  public Provider<FlippingState> flippingStateProvider;

  // PaymentViewModel and PkiBaseViewModel, along with the three payment-related ViewModel
  // providers declared further down, provide ViewModel types. Each get() takes whatever instance
  // these providers return, so whether that instance is shared with other screens depends on their
  // bindings, not on this class.
  public Provider<PaymentViewModel> paymentViewModelProvider;

  public Provider<PkiBaseViewModel> pkiBaseViewModelProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<GetCardLimits> getCardLimitsProvider;

  public Provider<GetActiveAccount> getActiveAccountProvider;

  public Provider<LockCard> lockCardProvider;

  public Provider<UnlockCard> unlockCardProvider;

  // ObserveLydiaCard and ObservePhysicalLydiaCards are supplied separately, so the ViewModel
  // receives two distinct observation use cases.
  public Provider<ObserveLydiaCard> observeLydiaCardProvider;

  public Provider<ObserveAccount> observeAccountProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<LydiaCardTracker> lydiaCardTrackerProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<GetCardByToken> getCardByTokenProvider;

  public Provider<GetLydiaCardHistory> getLydiaCardHistoryProvider;

  public Provider<ObservePhysicalLydiaCards> observePhysicalLydiaCardsProvider;

  public Provider<ObserveThreeDSStatus> observeThreeDSStatusProvider;

  // Guava's Optional cannot hold null, so when there is no NfcAdapter this provider must return an
  // absent Optional rather than a null adapter.
  public Provider<Optional<NfcAdapter>> nfcAdapterProvider;

  public Provider<RenewVirtualCard> renewVirtualCardProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<GooglePayViewModel> googlePayViewModelProvider;

  public Provider<SamsungPayViewModel> samsungPayViewModelProvider;

  public Provider<PayWallViewModel> payWallViewModelProvider;

  @Override
  public LydiaCardV2ViewModel get() {
    // Java evaluates arguments from left to right, so the providers are called in declaration
    // order, each exactly once per get(). If one provider throws, construction stops and no later
    // provider is called. All twenty-seven parameter types differ, so putting a value in the wrong
    // position fails to compile instead of silently assigning it to the wrong parameter.
    return newInstance(getPhoneCountriesProvider.get(), deleteCardProvider.get(), getCardMarqetaPanV2Provider.get(), getCardMarqetaTokenProvider.get(), flippingStateProvider.get(), paymentViewModelProvider.get(), pkiBaseViewModelProvider.get(), setPaymentSourceProvider.get(), getCardLimitsProvider.get(), getActiveAccountProvider.get(), lockCardProvider.get(), unlockCardProvider.get(), observeLydiaCardProvider.get(), observeAccountProvider.get(), syncAccountProvider.get(), lydiaCardTrackerProvider.get(), getMemberInfoProvider.get(), getCardByTokenProvider.get(), getLydiaCardHistoryProvider.get(), observePhysicalLydiaCardsProvider.get(), observeThreeDSStatusProvider.get(), nfcAdapterProvider.get(), renewVirtualCardProvider.get(), featureSynchronizerProvider.get(), googlePayViewModelProvider.get(), samsungPayViewModelProvider.get(), payWallViewModelProvider.get());
  }

  // The parameters match the LydiaCardV2ViewModel constructor one for one. Adding or removing a
  // constructor dependency means changing a field, the argument list in get() and this parameter
  // list together.
  public static LydiaCardV2ViewModel newInstance(GetPhoneCountries getPhoneCountries,
      DeleteCard deleteCard, GetCardMarqetaPanV2 getCardMarqetaPanV2,
      GetCardMarqetaToken getCardMarqetaToken, FlippingState flippingState,
      PaymentViewModel paymentViewModel, PkiBaseViewModel pkiBaseViewModel,
      SetPaymentSource setPaymentSource, GetCardLimits getCardLimits,
      GetActiveAccount getActiveAccount, LockCard lockCard, UnlockCard unlockCard,
      ObserveLydiaCard observeLydiaCard, ObserveAccount observeAccount, SyncAccount syncAccount,
      LydiaCardTracker lydiaCardTracker, GetMemberInfo getMemberInfo,
      GetCardByToken getCardByToken, GetLydiaCardHistory getLydiaCardHistory,
      ObservePhysicalLydiaCards observePhysicalLydiaCards,
      ObserveThreeDSStatus observeThreeDSStatus, Optional<NfcAdapter> nfcAdapter,
      RenewVirtualCard renewVirtualCard, FeatureSynchronizer featureSynchronizer,
      GooglePayViewModel googlePayViewModel, SamsungPayViewModel samsungPayViewModel,
      PayWallViewModel payWallViewModel) {
    // The values are passed to the constructor exactly as received; this method does not check
    // them for null.
    return new LydiaCardV2ViewModel(getPhoneCountries, deleteCard, getCardMarqetaPanV2, getCardMarqetaToken, flippingState, paymentViewModel, pkiBaseViewModel, setPaymentSource, getCardLimits, getActiveAccount, lockCard, unlockCard, observeLydiaCard, observeAccount, syncAccount, lydiaCardTracker, getMemberInfo, getCardByToken, getLydiaCardHistory, observePhysicalLydiaCards, observeThreeDSStatus, nfcAdapter, renewVirtualCard, featureSynchronizer, googlePayViewModel, samsungPayViewModel, payWallViewModel);
  }
}
