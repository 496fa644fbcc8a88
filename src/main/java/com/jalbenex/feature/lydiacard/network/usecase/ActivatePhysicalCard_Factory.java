/*
 * Creates ActivatePhysicalCard instances for Dagger from a card repository provider and a feature
 * synchronizer provider. It resolves both on each get() and passes them straight to the
 * constructor through newInstance.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding unscoped, so each request gets a new use case.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivatePhysicalCard_Factory implements Factory<ActivatePhysicalCard> {
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public ActivatePhysicalCard get() {
    return newInstance(repositoryProvider.get(), synchronizerProvider.get());
  }

  public static ActivatePhysicalCard newInstance(LydiaCardRepository repository,
      FeatureSynchronizer synchronizer) {
    return new ActivatePhysicalCard(repository, synchronizer);
  }
}
