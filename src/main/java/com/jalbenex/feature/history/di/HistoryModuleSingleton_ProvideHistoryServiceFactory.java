/*
 * Creates HistoryNetworkService from a Retrofit instance via the module's provideHistoryService;
 * the ScopeMetadata marks the binding as singleton.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.network.HistoryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideHistoryServiceFactory implements Factory<HistoryNetworkService> {
  public HistoryModuleSingleton module;

  // Source of the Retrofit object; the Named qualifier in the metadata means the graph must hold a
  // Retrofit binding under that name for this to resolve.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public HistoryNetworkService get() {
    return provideHistoryService(module, retrofitProvider.get());
  }

  public static HistoryNetworkService provideHistoryService(HistoryModuleSingleton instance,
      Retrofit retrofit) {
    // Null results from the module are rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryService(retrofit));
  }
}
