/*
 * Dagger factory that gets a HelpBotNetworkService from
 * HelpBotModule.provideHelpBotNetworkService, using the Retrofit instance from its provider. It
 * throws if the module returns null.
 */
package com.jalbenex.feature.helpbot.di;

import com.jalbenex.feature.helpbot.network.HelpBotNetworkService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotModule_ProvideHelpBotNetworkServiceFactory implements Factory<HelpBotNetworkService> {
  public HelpBotModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HelpBotNetworkService get() {
    // Each call resolves Retrofit and calls the module method afresh; no caching happens in this
    // class.
    return provideHelpBotNetworkService(module, retrofitProvider.get());
  }

  public static HelpBotNetworkService provideHelpBotNetworkService(HelpBotModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpBotNetworkService(retrofit));
  }
}
