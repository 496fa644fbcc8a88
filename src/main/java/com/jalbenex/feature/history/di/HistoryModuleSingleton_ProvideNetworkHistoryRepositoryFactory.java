/*
 * Provides HistoryRepository under the Network qualifier, the counterpart of the Local binding, by
 * passing a HistoryRepository.Network through provideNetworkHistoryRepository.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.data.HistoryRepository;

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
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideNetworkHistoryRepositoryFactory implements Factory<HistoryRepository> {
  public HistoryModuleSingleton module;

  // Supplies the Network implementation, which HistoryRepository_Network_Factory can build from a
  // service, a Firebase Storage provider, the application Context and a directory helper.
  public Provider<HistoryRepository.Network> networkProvider;

  @Override
  public HistoryRepository get() {
    return provideNetworkHistoryRepository(module, networkProvider.get());
  }

  public static HistoryRepository provideNetworkHistoryRepository(HistoryModuleSingleton instance,
      HistoryRepository.Network network) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHistoryRepository(network));
  }
}
