/*
 * Supplies ValidateLydiaCard3DSImpl objects by pairing a LydiaCard3DSRepository with a
 * FeatureSynchronizer, each read from its provider on every get() call and passed to the
 * constructor in that order.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the get, observe, wipe and delete-expired use cases, this one records the Network
 * qualifier, so its repository resolves to the Network-bound LydiaCard3DSRepository.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class ValidateLydiaCard3DSImpl_Factory implements Factory<ValidateLydiaCard3DSImpl> {
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public ValidateLydiaCard3DSImpl get() {
    return newInstance(repositoryProvider.get(), synchronizerProvider.get());
  }

  public static ValidateLydiaCard3DSImpl newInstance(LydiaCard3DSRepository repository,
      FeatureSynchronizer synchronizer) {
    return new ValidateLydiaCard3DSImpl(repository, synchronizer);
  }
}
