/*
 * Supplies MandateService, bound under a javax.inject.Named qualifier with Singleton scope
 * metadata. It passes a Retrofit instance from its provider to
 * MandateModule.provideMandateService. Each get() asks the Retrofit provider again; caching to one
 * instance is left to the component.
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.data.network.service.MandateService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvideMandateServiceFactory implements Factory<MandateService> {
  public MandateModule module;

  // Provider for the Retrofit instance used to build the service. It must be assigned before
  // get().
  public Provider<Retrofit> retrofitProvider;

  @Override
  public MandateService get() {
    return provideMandateService(module, retrofitProvider.get());
  }

  public static MandateService provideMandateService(MandateModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns no service.
    return Preconditions.checkNotNullFromProvides(instance.provideMandateService(retrofit));
  }
}
