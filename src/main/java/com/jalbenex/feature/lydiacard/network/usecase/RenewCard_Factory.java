/*
 * Constructs RenewCard for Dagger around one LydiaCardRepository, taken from its provider whenever
 * get() runs.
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
public final class RenewCard_Factory implements Factory<RenewCard> {
  /**
   * The recorded Named qualifier applies to this sole repository parameter, so a binding under a
   * different name fails when Dagger builds the graph.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public RenewCard get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenewCard newInstance(LydiaCardRepository repository) {
    return new RenewCard(repository);
  }
}
