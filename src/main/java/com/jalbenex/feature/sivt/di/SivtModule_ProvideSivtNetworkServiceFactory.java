/*
 * Creates the SivtNetworkService by handing the Retrofit instance from retrofitProvider to
 * SivtModule.provideSivtNetworkService. The Named qualifier and Singleton scope appear only as
 * metadata, and this class keeps no instance, so reuse depends on whatever wraps it.
 */
package com.jalbenex.feature.sivt.di;

import com.jalbenex.feature.sivt.network.SivtNetworkService;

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
public final class SivtModule_ProvideSivtNetworkServiceFactory implements Factory<SivtNetworkService> {
  public SivtModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public SivtNetworkService get() {
    return provideSivtNetworkService(module, retrofitProvider.get());
  }

  public static SivtNetworkService provideSivtNetworkService(SivtModule instance,
      Retrofit retrofit) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSivtNetworkService(retrofit));
  }
}
