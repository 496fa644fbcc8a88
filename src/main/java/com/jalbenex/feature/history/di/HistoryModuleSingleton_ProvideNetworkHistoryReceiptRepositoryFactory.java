/*
 * Provides HistoryReceiptRepository under the Network qualifier, marked singleton in its metadata,
 * by routing a HistoryReceiptRepository.Network through the module's
 * provideNetworkHistoryReceiptRepository.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.repository.HistoryReceiptRepository;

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
public final class HistoryModuleSingleton_ProvideNetworkHistoryReceiptRepositoryFactory implements Factory<HistoryReceiptRepository> {
  public HistoryModuleSingleton module;

  // Resolves the nested Network implementation; each get reads it again, since the factory holds
  // no instance of its own.
  public Provider<HistoryReceiptRepository.Network> networkProvider;

  @Override
  public HistoryReceiptRepository get() {
    return provideNetworkHistoryReceiptRepository(module, networkProvider.get());
  }

  public static HistoryReceiptRepository provideNetworkHistoryReceiptRepository(
      HistoryModuleSingleton instance, HistoryReceiptRepository.Network network) {
    // The non-null check throws a NullPointerException if the module returns null, so consumers of
    // the qualified binding never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHistoryReceiptRepository(network));
  }
}
