/*
 * Builds GetCardOrderPrice for Dagger, injecting one LydiaCardRepository fetched from its provider
 * each time get() runs.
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
public final class GetCardOrderPrice_Factory implements Factory<GetCardOrderPrice> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetCardOrderPrice get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that builds the use case from a repository the caller has already resolved,
   * skipping the provider entirely.
   */
  public static GetCardOrderPrice newInstance(LydiaCardRepository repository) {
    return new GetCardOrderPrice(repository);
  }
}
