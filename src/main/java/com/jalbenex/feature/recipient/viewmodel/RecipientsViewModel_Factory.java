/*
 * Builds a RecipientsViewModel from thirteen dependencies. get() reads one value from each public
 * provider field and passes them to newInstance, which forwards them to the constructor in the
 * same order. Every provider is read on each get(), so each call makes a new view model with
 * whatever instances the providers hand out at that moment.
 */
package com.jalbenex.feature.recipient.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.platform.nfc.NFCHelper;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.charity.api.domain.usecase.ObserveCharities;
import com.jalbenex.feature.country.usecase.GetPhoneCountries;
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.recipient.network.usecase.GetPhoneContacts;
import com.jalbenex.feature.recipient.network.usecase.ObserveFavoriteContacts;
import com.jalbenex.feature.recipient.tracking.SplitTheBillTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsViewModel_Factory implements Factory<RecipientsViewModel> {
  // All thirteen provider fields are public and are not set here. Each must be assigned before
  // get(), because reading a null provider throws a NullPointerException.
  public Provider<ObserveLydiaCards> lydiaCardsProvider;

  public Provider<ObserveFavoriteContacts> favoriteContactsProvider;

  public Provider<GetPhoneContacts> phoneContactsProvider;

  public Provider<ObserveAccountsV2> accountsProvider;

  public Provider<ObserveIbans> ibansProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<ObserveCharities> charitiesProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<GetPhoneCountries> phoneCountriesProvider;

  public Provider<NFCHelper> nfcHelperProvider;

  public Provider<SplitTheBillTracker> splitTheBillTrackerProvider;

  // A second FeatureSynchronizer provider, kept separate from synchronizerProvider. Both are read
  // and passed as distinct constructor arguments, sixth and twelfth.
  public Provider<FeatureSynchronizer> secondSynchronizerProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public RecipientsViewModel get() {
    return newInstance(lydiaCardsProvider.get(), favoriteContactsProvider.get(), phoneContactsProvider.get(), accountsProvider.get(), ibansProvider.get(), synchronizerProvider.get(), charitiesProvider.get(), flippingStateProvider.get(), phoneCountriesProvider.get(), nfcHelperProvider.get(), splitTheBillTrackerProvider.get(), secondSynchronizerProvider.get(), appConfigProvider.get());
  }

  // The argument order must match the RecipientsViewModel constructor exactly. The two
  // FeatureSynchronizer parameters share a type, so swapping them would still compile but would
  // give each slot the other's object.
  public static RecipientsViewModel newInstance(ObserveLydiaCards lydiaCards,
      ObserveFavoriteContacts favoriteContacts, GetPhoneContacts phoneContacts,
      ObserveAccountsV2 accounts, ObserveIbans ibans, FeatureSynchronizer synchronizer,
      ObserveCharities charities, FlippingState flippingState, GetPhoneCountries phoneCountries,
      NFCHelper nfcHelper, SplitTheBillTracker splitTheBillTracker,
      FeatureSynchronizer secondSynchronizer, AppConfig appConfig) {
    return new RecipientsViewModel(lydiaCards, favoriteContacts, phoneContacts, accounts, ibans, synchronizer, charities, flippingState, phoneCountries, nfcHelper, splitTheBillTracker, secondSynchronizer, appConfig);
  }
}
