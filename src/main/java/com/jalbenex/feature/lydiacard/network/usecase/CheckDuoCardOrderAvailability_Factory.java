/*
 * Supplies CheckDuoCardOrderAvailability to Dagger by fetching one LydiaCardRepository from its
 * provider and constructing the use case with it.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckDuoCardOrderAvailability_Factory implements Factory<CheckDuoCardOrderAvailability> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public CheckDuoCardOrderAvailability get() {
    // Nothing is cached here: each call resolves the repository again and returns a distinct
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static CheckDuoCardOrderAvailability newInstance(LydiaCardRepository repository) {
    return new CheckDuoCardOrderAvailability(repository);
  }
}
