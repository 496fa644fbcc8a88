/*
 * Obtains the PasswordRecoveryNetworkService binding by handing a Retrofit instance from the
 * provider to MfpModule.providePasswordRecoveryNetworkService;
 * PasswordRecoveryNetworkRepository_Factory consumes this service type.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService;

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
public final class MfpModule_ProvidePasswordRecoveryNetworkServiceFactory implements Factory<PasswordRecoveryNetworkService> {
  public MfpModule module;

  public Provider<Retrofit> retrofit;

  @Override
  public PasswordRecoveryNetworkService get() {
    return providePasswordRecoveryNetworkService(module, retrofit.get());
  }

  /**
   * Static so the module method can be called with an existing Retrofit instance; the module's
   * result is null-checked and throws NullPointerException instead of returning null.
   */
  public static PasswordRecoveryNetworkService providePasswordRecoveryNetworkService(MfpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordRecoveryNetworkService(retrofit));
  }
}
