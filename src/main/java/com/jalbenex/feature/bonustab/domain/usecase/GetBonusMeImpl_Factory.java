/*
 * Supplies GetBonusMeImpl to Dagger, combining a BonusTabRepository and a
 * DataStorePreferenceStorage taken from the two providers on each get() call.
 */
package com.jalbenex.feature.bonustab.domain.usecase;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.bonustab.data.BonusTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetBonusMeImpl_Factory implements Factory<GetBonusMeImpl> {
  public Provider<BonusTabRepository> repositoryProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public GetBonusMeImpl get() {
    // The repository goes first and the storage second, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static GetBonusMeImpl newInstance(BonusTabRepository repository,
      DataStorePreferenceStorage storage) {
    return new GetBonusMeImpl(repository, storage);
  }
}
