/*
 * Obtains the MfpNetworkService binding by passing a Retrofit instance from the provider to
 * MfpModule.mfpNetworkService.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.data.network.service.MfpNetworkService;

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
public final class MfpModule_MfpNetworkServiceFactory implements Factory<MfpNetworkService> {
  /**
   * Both fields must be assigned before get(); module is the instance whose method is invoked.
   */
  public MfpModule module;

  public Provider<Retrofit> retrofit;

  @Override
  public MfpNetworkService get() {
    return mfpNetworkService(module, retrofit.get());
  }

  public static MfpNetworkService mfpNetworkService(MfpModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mfpNetworkService(retrofit));
  }
}
