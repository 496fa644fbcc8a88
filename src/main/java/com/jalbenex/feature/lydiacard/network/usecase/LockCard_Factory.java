/*
 * Creates LockCard for Dagger from two LydiaCardRepository providers and a feature synchronizer
 * provider. get() reads them in field order on every call and forwards the results to the
 * constructor.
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
public final class LockCard_Factory implements Factory<LockCard> {
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<LydiaCardRepository> repositoryProvider2;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public LockCard get() {
    // The two repository providers have the same type, so only their position keeps each one
    // matched to its constructor slot.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get(), synchronizerProvider.get());
  }

  public static LockCard newInstance(LydiaCardRepository repository,
      LydiaCardRepository repository2, FeatureSynchronizer synchronizer) {
    return new LockCard(repository, repository2, synchronizer);
  }
}
