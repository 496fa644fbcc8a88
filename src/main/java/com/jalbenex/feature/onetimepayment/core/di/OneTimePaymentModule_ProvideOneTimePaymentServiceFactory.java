/*
 * Creates the OneTimePaymentService from a Retrofit instance: get fetches Retrofit from
 * retrofitProvider, and the module's provideOneTimePaymentService turns it into the service, with
 * a null result rejected.
 */
package com.jalbenex.feature.onetimepayment.core.di;

import com.jalbenex.feature.onetimepayment.data.network.service.OneTimePaymentService;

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
public final class OneTimePaymentModule_ProvideOneTimePaymentServiceFactory implements Factory<OneTimePaymentService> {
  public OneTimePaymentModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public OneTimePaymentService get() {
    return provideOneTimePaymentService(module, retrofitProvider.get());
  }

  public static OneTimePaymentService provideOneTimePaymentService(OneTimePaymentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePaymentService(retrofit));
  }
}
