/*
 * Supplies SyncBonusTotalWins to Dagger from two BonusTabRepository providers; get() reads both on
 * every call, so it yields a new use case each time unless the providers cache.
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
public final class SyncBonusTotalWins_Factory implements Factory<SyncBonusTotalWins> {
  /**
   * Both provider fields must be set before get(); they share one type, so only their position
   * tells them apart.
   */
  public Provider<BonusTabRepository> repositoryProvider;

  public Provider<BonusTabRepository> secondRepositoryProvider;

  @Override
  public SyncBonusTotalWins get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncBonusTotalWins newInstance(BonusTabRepository repository,
      BonusTabRepository secondRepository) {
    return new SyncBonusTotalWins(repository, secondRepository);
  }
}
