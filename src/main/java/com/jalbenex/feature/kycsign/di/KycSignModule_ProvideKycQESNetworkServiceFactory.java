/*
 * Supplies the KycQESNetworkService binding by passing a Retrofit from retrofitProvider to
 * KycSignModule.provideKycQESNetworkService. Its scope metadata says Singleton, but get() keeps no
 * cached instance and calls the module method on every invocation.
 */
package com.jalbenex.feature.kycsign.di;

import com.jalbenex.feature.kycsign.network.KycQESNetworkService;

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
public final class KycSignModule_ProvideKycQESNetworkServiceFactory implements Factory<KycQESNetworkService> {
  /**
   * The module instance must be set together with retrofitProvider before get() runs.
   */
  public KycSignModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public KycQESNetworkService get() {
    return provideKycQESNetworkService(module, retrofitProvider.get());
  }

  public static KycQESNetworkService provideKycQESNetworkService(KycSignModule instance,
      Retrofit retrofit) {
    // A null result from the module method becomes an exception here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideKycQESNetworkService(retrofit));
  }
}
