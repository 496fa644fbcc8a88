/*
 * Provides the locally backed LydiaOfferRepository. get() takes a LydiaOfferLocalRepository from
 * repositoryProvider and lets the module expose it through the repository interface. The metadata
 * marks the binding as singleton-scoped and qualified with Named, which is how it is told apart
 * from the network-backed LydiaOfferRepository binding of the same type.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;
import com.jalbenex.feature.lydiaoffer.data.local.LydiaOfferLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LydiaOfferModule_ProvideLocalLydiaOfferRepositoryFactory implements Factory<LydiaOfferRepository> {
  public LydiaOfferModule module;

  public Provider<LydiaOfferLocalRepository> repositoryProvider;

  @Override
  public LydiaOfferRepository get() {
    return provideLocalLydiaOfferRepository(module, repositoryProvider.get());
  }

  public static LydiaOfferRepository provideLocalLydiaOfferRepository(LydiaOfferModule instance,
      LydiaOfferLocalRepository repository) {
    // The module's return value is null-checked before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLydiaOfferRepository(repository));
  }
}
