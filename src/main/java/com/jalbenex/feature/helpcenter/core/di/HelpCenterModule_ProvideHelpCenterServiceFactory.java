/*
 * Turns a Retrofit instance into a HelpCenterNetworkService: get() resolves retrofitProvider,
 * passes the result to HelpCenterModule.provideHelpCenterService, and null-checks what it returns.
 */
package com.jalbenex.feature.helpcenter.core.di;

import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService;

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
public final class HelpCenterModule_ProvideHelpCenterServiceFactory implements Factory<HelpCenterNetworkService> {
  public HelpCenterModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HelpCenterNetworkService get() {
    return provideHelpCenterService(module, retrofitProvider.get());
  }

  public static HelpCenterNetworkService provideHelpCenterService(HelpCenterModule instance,
      Retrofit retrofit) {
    // A null from the module method fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterService(retrofit));
  }
}
