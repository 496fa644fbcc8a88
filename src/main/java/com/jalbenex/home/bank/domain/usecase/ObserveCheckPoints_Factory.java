/*
 * Builds ObserveCheckPoints from seven dependencies: member and member info observers, the card
 * observer, the notification status helper, two preference stores (legacy shared preferences and
 * DataStore) and the history use case. The get method reads each provider once per call and passes
 * the values through newInstance to the constructor, so every call yields a new object.
 */
package com.jalbenex.home.bank.domain.usecase;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.core.util.NotificationEnabledStatusHelper;
import com.jalbenex.feature.history.usecase.GetHistoryES;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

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
public final class ObserveCheckPoints_Factory implements Factory<ObserveCheckPoints> {
  // All seven provider fields are public and are filled in from outside; any one left null makes
  // get throw before construction starts.
  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<NotificationEnabledStatusHelper> notificationEnabledStatusHelperProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<GetHistoryES> getHistoryESProvider;

  @Override
  public ObserveCheckPoints get() {
    // The argument order must match the ObserveCheckPoints constructor exactly, and the providers
    // are read in that same order, so a provider that throws stops the later ones from being read.
    return newInstance(observeMemberProvider.get(), observeMemberInfoProvider.get(), observeLydiaCardsProvider.get(), notificationEnabledStatusHelperProvider.get(), sharedPreferencesManagerProvider.get(), dataStorePreferenceStorageProvider.get(), getHistoryESProvider.get());
  }

  // This static form builds the object from values a caller already holds, such as test doubles,
  // with no providers involved.
  public static ObserveCheckPoints newInstance(ObserveMember observeMember,
      ObserveMemberInfo observeMemberInfo, ObserveLydiaCards observeLydiaCards,
      NotificationEnabledStatusHelper notificationEnabledStatusHelper,
      SharedPreferencesManager sharedPreferencesManager,
      DataStorePreferenceStorage dataStorePreferenceStorage, GetHistoryES getHistoryES) {
    return new ObserveCheckPoints(observeMember, observeMemberInfo, observeLydiaCards, notificationEnabledStatusHelper, sharedPreferencesManager, dataStorePreferenceStorage, getHistoryES);
  }
}
