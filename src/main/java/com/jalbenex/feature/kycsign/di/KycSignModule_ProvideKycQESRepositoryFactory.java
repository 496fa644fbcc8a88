/*
 * Supplies the KycQESRepository binding by passing a KycQESRepository.Network from networkProvider
 * to KycSignModule.provideKycQESRepository. The Singleton scope metadata adds no caching inside
 * get(), which calls the module method each time.
 */
package com.jalbenex.feature.kycsign.di;

import com.jalbenex.feature.kycsign.KycQESRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KycSignModule_ProvideKycQESRepositoryFactory implements Factory<KycQESRepository> {
  /**
   * Must be assigned along with networkProvider before get().
   */
  public KycSignModule module;

  public Provider<KycQESRepository.Network> networkProvider;

  @Override
  public KycQESRepository get() {
    return provideKycQESRepository(module, networkProvider.get());
  }

  public static KycQESRepository provideKycQESRepository(KycSignModule instance,
      KycQESRepository.Network network) {
    // checkNotNullFromProvides turns a null repository from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideKycQESRepository(network));
  }
}
