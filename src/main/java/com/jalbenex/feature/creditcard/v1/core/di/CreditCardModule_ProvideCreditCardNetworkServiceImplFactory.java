/*
 * Dagger factory for CreditCardNetworkService. get takes a Retrofit from retrofitProvider, and the
 * static method passes it to the module's provideCreditCardNetworkServiceImpl;
 * checkNotNullFromProvides throws when that returns null. No instance is kept, so every get calls
 * the module again, and the Singleton scope in the metadata is not enforced by this class.
 */
package com.jalbenex.feature.creditcard.v1.core.di;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardModule_ProvideCreditCardNetworkServiceImplFactory implements Factory<CreditCardNetworkService> {
  public CreditCardModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CreditCardNetworkService get() {
    return provideCreditCardNetworkServiceImpl(module, retrofitProvider.get());
  }

  public static CreditCardNetworkService provideCreditCardNetworkServiceImpl(CreditCardModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardNetworkServiceImpl(retrofit));
  }
}
