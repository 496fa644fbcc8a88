/*
 * Supplies ObserveTotalWins to Dagger, wrapping the single BonusTabRepository from
 * repositoryProvider; each get() call builds a new object.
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
public final class ObserveTotalWins_Factory implements Factory<ObserveTotalWins> {
  public Provider<BonusTabRepository> repositoryProvider;

  @Override
  public ObserveTotalWins get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that skips the provider and takes the repository directly.
   */
  public static ObserveTotalWins newInstance(BonusTabRepository repository) {
    return new ObserveTotalWins(repository);
  }
}
