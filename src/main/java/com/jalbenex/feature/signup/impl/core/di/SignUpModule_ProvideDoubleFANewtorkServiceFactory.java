/*
 * Supplies the DoubleFANetworkService binding: get() takes a Retrofit from retrofitProvider and
 * passes it, with module, to the static provideDoubleFANewtorkService. That method calls the
 * module's method of the same name and rejects a null result.
 */
package com.jalbenex.feature.signup.impl.core.di;

import com.jalbenex.feature.signup.impl.data.network.service.DoubleFANetworkService;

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
public final class SignUpModule_ProvideDoubleFANewtorkServiceFactory implements Factory<DoubleFANetworkService> {
  public SignUpModule module;

  public Provider<Retrofit> retrofitProvider;

  /**
   * Both module and retrofitProvider must be set before this is called; nothing here keeps the
   * result between calls.
   */
  @Override
  public DoubleFANetworkService get() {
    return provideDoubleFANewtorkService(module, retrofitProvider.get());
  }

  public static DoubleFANetworkService provideDoubleFANewtorkService(SignUpModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleFANewtorkService(retrofit));
  }
}
