/*
 * Supplies PasswordNetworkService as a singleton by handing the resolved Retrofit instance to
 * PasswordModule.providePasswordService. A null return makes checkNotNullFromProvides throw.
 */
package com.jalbenex.feature.password.di;

import com.jalbenex.feature.password.network.PasswordNetworkService;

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
public final class PasswordModule_ProvidePasswordServiceFactory implements Factory<PasswordNetworkService> {
  /**
   * Must be set, along with retrofitProvider, before get() runs, since neither is checked there.
   */
  public PasswordModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public PasswordNetworkService get() {
    return providePasswordService(module, retrofitProvider.get());
  }

  public static PasswordNetworkService providePasswordService(PasswordModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordService(retrofit));
  }
}
