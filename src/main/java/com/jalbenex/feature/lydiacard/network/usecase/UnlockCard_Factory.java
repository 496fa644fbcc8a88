/*
 * Builds UnlockCard objects: get() takes one value from each provider and passes them through
 * newInstance to the constructor. The two repository providers share a type, so swapping them
 * still compiles but hands each slot the other binding; argument order must match the
 * constructor's.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnlockCard_Factory implements Factory<UnlockCard> {
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<LydiaCardRepository> secondRepositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public UnlockCard get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), synchronizerProvider.get());
  }

  public static UnlockCard newInstance(LydiaCardRepository repository,
      LydiaCardRepository secondRepository, FeatureSynchronizer synchronizer) {
    return new UnlockCard(repository, secondRepository, synchronizer);
  }
}
