/*
 * Creates the LydiaOfferNetworkService by handing the Retrofit instance from retrofitProvider to
 * the module's provideLydiaOfferNetworkService. The module decides how the service is built from
 * Retrofit. This class only wires the call and checks that the result is non-null.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.data.network.service.LydiaOfferNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideLydiaOfferNetworkServiceFactory implements Factory<LydiaOfferNetworkService> {
  public LydiaOfferModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LydiaOfferNetworkService get() {
    return provideLydiaOfferNetworkService(module, retrofitProvider.get());
  }

  public static LydiaOfferNetworkService provideLydiaOfferNetworkService(LydiaOfferModule instance,
      Retrofit retrofit) {
    // A null service from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaOfferNetworkService(retrofit));
  }
}
