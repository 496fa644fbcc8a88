/*
 * Supplies the MandateRepository bound under the Network qualifier. It hands a
 * MandateNetworkRepository to MandateModule.provideMandateNetworkRepository. The Local and Network
 * bindings share the MandateRepository type, so only the qualifier tells them apart. Singleton
 * caching is left to the component.
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.data.MandateRepository;
import com.jalbenex.feature.mandate.data.network.MandateNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvideMandateNetworkRepositoryFactory implements Factory<MandateRepository> {
  // Read on every get() call, so it must be set before the first request for this repository.
  public MandateModule module;

  public Provider<MandateNetworkRepository> mandateNetworkRepositoryProvider;

  @Override
  public MandateRepository get() {
    return provideMandateNetworkRepository(module, mandateNetworkRepositoryProvider.get());
  }

  public static MandateRepository provideMandateNetworkRepository(MandateModule instance,
      MandateNetworkRepository mandateNetworkRepository) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMandateNetworkRepository(mandateNetworkRepository));
  }
}
