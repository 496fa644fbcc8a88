/*
 * Produces HistoryPdfNetworkService from a Retrofit instance through the module's
 * provideHistoryPdfService. The Named qualifier metadata shows the Retrofit dependency is bound
 * under a @Named name, so it resolves a specifically named Retrofit binding rather than an
 * unqualified one.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.network.HistoryPdfNetworkService;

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
public final class HistoryModuleSingleton_ProvideHistoryPdfServiceFactory implements Factory<HistoryPdfNetworkService> {
  public HistoryModuleSingleton module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HistoryPdfNetworkService get() {
    return provideHistoryPdfService(module, retrofitProvider.get());
  }

  public static HistoryPdfNetworkService provideHistoryPdfService(HistoryModuleSingleton instance,
      Retrofit retrofit) {
    // The null check stops a null service returned by the module from reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPdfService(retrofit));
  }
}
