/*
 * Obtains a SavingsNetworkService by handing a Retrofit instance to
 * SavingsModule.provideSavingsNetworkService. get() resolves Retrofit from retrofitProvider and
 * calls the static method, which null-checks the module's result. The metadata records Singleton
 * scope and a Named qualifier.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.data.network.service.SavingsNetworkService;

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
public final class SavingsModule_ProvideSavingsNetworkServiceFactory implements Factory<SavingsNetworkService> {
  /**
   * get() dereferences both module and retrofitProvider, so both must be set first.
   */
  public SavingsModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public SavingsNetworkService get() {
    return provideSavingsNetworkService(module, retrofitProvider.get());
  }

  /**
   * A null return from the module method makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static SavingsNetworkService provideSavingsNetworkService(SavingsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsNetworkService(retrofit));
  }
}
