/*
 * Supplies SyncBonusMe to Dagger by reading two BonusTabRepository values, one from each provider,
 * and passing them to the constructor through newInstance.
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
public final class SyncBonusMe_Factory implements Factory<SyncBonusMe> {
  public Provider<BonusTabRepository> repositoryProvider;

  public Provider<BonusTabRepository> secondRepositoryProvider;

  @Override
  public SyncBonusMe get() {
    // Order matters here: repositoryProvider feeds the first parameter and
    // secondRepositoryProvider the second, and because both have the same type the compiler cannot
    // catch a swap.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncBonusMe newInstance(BonusTabRepository repository,
      BonusTabRepository secondRepository) {
    return new SyncBonusMe(repository, secondRepository);
  }
}
