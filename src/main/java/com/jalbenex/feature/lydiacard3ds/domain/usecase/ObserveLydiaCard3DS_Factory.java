/*
 * Supplies ObserveLydiaCard3DS objects, building each from a LydiaCard3DSRepository drawn from
 * repositoryProvider; the repository is shared only if that provider returns the same instance.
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
public final class ObserveLydiaCard3DS_Factory implements Factory<ObserveLydiaCard3DS> {
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  @Override
  public ObserveLydiaCard3DS get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static entry bypasses the provider and takes the repository directly, so a caller can
   * construct the use case by hand.
   */
  public static ObserveLydiaCard3DS newInstance(LydiaCard3DSRepository repository) {
    return new ObserveLydiaCard3DS(repository);
  }
}
