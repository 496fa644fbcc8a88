/*
 * Builds an ObserveSelectedP2PDestinationImpl from preference storage plus the account observer.
 * get() resolves both providers and passes them to newInstance in constructor order, storage
 * first. The factory is unscoped, so every call yields a new object.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSelectedP2PDestinationImpl_Factory implements Factory<ObserveSelectedP2PDestinationImpl> {
  public Provider<DataStorePreferenceStorage> storageProvider;

  public Provider<ObserveAccountsV2> accountsProvider;

  @Override
  public ObserveSelectedP2PDestinationImpl get() {
    // Java evaluates arguments left to right, so storageProvider is asked before accountsProvider.
    return newInstance(storageProvider.get(), accountsProvider.get());
  }

  public static ObserveSelectedP2PDestinationImpl newInstance(DataStorePreferenceStorage storage,
      ObserveAccountsV2 accounts) {
    return new ObserveSelectedP2PDestinationImpl(storage, accounts);
  }
}
