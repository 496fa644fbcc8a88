/*
 * Supplies the network SpendingsSummaryRepository binding. get() takes a
 * SpendingsSummaryRepository.Network from networkProvider and passes it with the module to the
 * static method. That method delegates to the module's provide method and rejects a null result.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; get() itself caches nothing and calls the module
 * on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideNetworkSpendingsSummaryRespositoryFactory implements Factory<SpendingsSummaryRepository> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SpendingsSummaryRepository.Network> networkProvider;

  @Override
  public SpendingsSummaryRepository get() {
    return provideNetworkSpendingsSummaryRespository(module, networkProvider.get());
  }

  public static SpendingsSummaryRepository provideNetworkSpendingsSummaryRespository(
      SpendingsSummaryModuleSingleton instance,
      SpendingsSummaryRepository.Network network) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSpendingsSummaryRespository(network));
  }
}
