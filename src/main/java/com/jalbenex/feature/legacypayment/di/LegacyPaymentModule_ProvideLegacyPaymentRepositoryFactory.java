/*
 * Yields the repository that the module builds from a LegacyPaymentRepository.Network, which
 * networkProvider supplies on each get. The static form lets the module be called without a
 * factory instance, and a null from the module throws.
 */
package com.jalbenex.feature.legacypayment.di;

import com.jalbenex.feature.legacypayment.data.LegacyPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class LegacyPaymentModule_ProvideLegacyPaymentRepositoryFactory implements Factory<LegacyPaymentRepository> {
  public LegacyPaymentModule module;

  public Provider<LegacyPaymentRepository.Network> networkProvider;

  @Override
  public LegacyPaymentRepository get() {
    // The network dependency is resolved before the module is called, so a failure in
    // networkProvider stops construction before the module runs.
    return provideLegacyPaymentRepository(module, networkProvider.get());
  }

  public static LegacyPaymentRepository provideLegacyPaymentRepository(LegacyPaymentModule instance,
      LegacyPaymentRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyPaymentRepository(network));
  }
}
