/*
 * Supplies WipeLydiaCard3DSImpl objects around a single Local-qualified LydiaCard3DSRepository
 * taken from repositoryProvider.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class WipeLydiaCard3DSImpl_Factory implements Factory<WipeLydiaCard3DSImpl> {
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  @Override
  public WipeLydiaCard3DSImpl get() {
    // Nothing is cached here, so every call builds a new use case; whether the repository is
    // shared depends on repositoryProvider, which must already be assigned.
    return newInstance(repositoryProvider.get());
  }

  public static WipeLydiaCard3DSImpl newInstance(LydiaCard3DSRepository repository) {
    return new WipeLydiaCard3DSImpl(repository);
  }
}
