/*
 * Provides the network-backed LydiaOfferRepository under a Named qualifier and singleton scope, as
 * the counterpart of the local-repository binding of the same interface. get() obtains a
 * LydiaOfferNetworkRepository from repositoryProvider and returns what the module's
 * provideNetworkLydiaOfferRepository produces for it, after a null check. The module and
 * repositoryProvider must be set first.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;
import com.jalbenex.feature.lydiaoffer.data.network.LydiaOfferNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LydiaOfferModule_ProvideNetworkLydiaOfferRepositoryFactory implements Factory<LydiaOfferRepository> {
  public LydiaOfferModule module;

  public Provider<LydiaOfferNetworkRepository> repositoryProvider;

  @Override
  public LydiaOfferRepository get() {
    return provideNetworkLydiaOfferRepository(module, repositoryProvider.get());
  }

  public static LydiaOfferRepository provideNetworkLydiaOfferRepository(LydiaOfferModule instance,
      LydiaOfferNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLydiaOfferRepository(repository));
  }
}
