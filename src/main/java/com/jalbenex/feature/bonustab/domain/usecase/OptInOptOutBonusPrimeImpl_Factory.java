/*
 * Supplies OptInOptOutBonusPrimeImpl to Dagger from two BonusTabRepository providers, each read
 * once per get() call and passed to the constructor in field order.
 */
package com.jalbenex.feature.bonustab.domain.usecase;

import com.jalbenex.feature.bonustab.data.BonusTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OptInOptOutBonusPrimeImpl_Factory implements Factory<OptInOptOutBonusPrimeImpl> {
  public Provider<BonusTabRepository> repositoryProvider;

  /**
   * Same type as repositoryProvider; swapping the two fields or arguments would hand each
   * repository to the other constructor parameter.
   */
  public Provider<BonusTabRepository> secondRepositoryProvider;

  @Override
  public OptInOptOutBonusPrimeImpl get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static OptInOptOutBonusPrimeImpl newInstance(BonusTabRepository repository,
      BonusTabRepository secondRepository) {
    return new OptInOptOutBonusPrimeImpl(repository, secondRepository);
  }
}
