/*
 * Creates the RouletteNetworkService from a Retrofit instance. get() takes a Retrofit from
 * retrofitProvider and passes it to RouletteModule.provideRouletteNetworkService, which builds the
 * service. A null return throws a NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.view.domain.network.RouletteNetworkService;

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
public final class RouletteModule_ProvideRouletteNetworkServiceFactory implements Factory<RouletteNetworkService> {
  public RouletteModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public RouletteNetworkService get() {
    return provideRouletteNetworkService(module, retrofitProvider.get());
  }

  public static RouletteNetworkService provideRouletteNetworkService(RouletteModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouletteNetworkService(retrofit));
  }
}
