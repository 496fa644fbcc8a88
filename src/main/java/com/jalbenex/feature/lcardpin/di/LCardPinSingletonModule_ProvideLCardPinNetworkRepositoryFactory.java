/*
 * Supplies the LCardPinRepository binding carried under a @Named qualifier. get() takes a
 * LCardPinRepository.Network from networkProvider and passes it with module to the module's
 * provide method, then returns that repository.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.data.LCardPinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LCardPinSingletonModule_ProvideLCardPinNetworkRepositoryFactory implements Factory<LCardPinRepository> {
  public LCardPinSingletonModule module;

  /**
   * Source of the Network value; it and module must be set before get() is called.
   */
  public Provider<LCardPinRepository.Network> networkProvider;

  @Override
  public LCardPinRepository get() {
    return provideLCardPinNetworkRepository(module, networkProvider.get());
  }

  public static LCardPinRepository provideLCardPinNetworkRepository(LCardPinSingletonModule instance,
      LCardPinRepository.Network network) {
    // checkNotNullFromProvides throws if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLCardPinNetworkRepository(network));
  }
}
