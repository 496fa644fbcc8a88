/*
 * Creates the change-default-card activity ViewModel from four dependencies: an observer of the
 * user's default card, a setter for it, a profile tracker and data-store preferences. get()
 * resolves each one through its provider field and passes them to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard;
import com.jalbenex.feature.lydiacard.usecase.SetUserDefaultCard;
import com.jalbenex.feature.profile.ProfileTracker;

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
public final class LydiaCardChangeDefaultCardActivityViewModel_Factory implements Factory<LydiaCardChangeDefaultCardActivityViewModel> {
  // Each of the four provider fields must hold a provider before get() runs, because get()
  // dereferences all of them.
  public Provider<ObserveUserDefaultCard> observeUserDefaultCardProvider;

  public Provider<SetUserDefaultCard> setUserDefaultCardProvider;

  public Provider<ProfileTracker> profileTrackerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  @Override
  public LydiaCardChangeDefaultCardActivityViewModel get() {
    // Providers are read left to right. If one throws, the providers after it are never asked and
    // no ViewModel is created.
    return newInstance(observeUserDefaultCardProvider.get(), setUserDefaultCardProvider.get(), profileTrackerProvider.get(), dataStorePreferenceStorageProvider.get());
  }

  // Parameter order must match the ViewModel constructor exactly. The static form lets a caller
  // construct the ViewModel from values it already holds, with no factory instance.
  public static LydiaCardChangeDefaultCardActivityViewModel newInstance(
      ObserveUserDefaultCard observeUserDefaultCard, SetUserDefaultCard setUserDefaultCard,
      ProfileTracker profileTracker, DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new LydiaCardChangeDefaultCardActivityViewModel(observeUserDefaultCard, setUserDefaultCard, profileTracker, dataStorePreferenceStorage);
  }
}
