/*
 * Supplies ObserveBonusPrimeStatusImpl to Dagger by reading one BonusTabRepository from
 * repositoryProvider on each get() call and passing it to the constructor.
 */
package com.jalbenex.feature.bonustab.domain.usecase;

import com.jalbenex.feature.bonustab.data.BonusTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks that a Named qualifier applies among this binding's dependencies; no scope is recorded, so
 * nothing in this factory caches the result.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveBonusPrimeStatusImpl_Factory implements Factory<ObserveBonusPrimeStatusImpl> {
  public Provider<BonusTabRepository> repositoryProvider;

  @Override
  public ObserveBonusPrimeStatusImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBonusPrimeStatusImpl newInstance(BonusTabRepository repository) {
    return new ObserveBonusPrimeStatusImpl(repository);
  }
}
