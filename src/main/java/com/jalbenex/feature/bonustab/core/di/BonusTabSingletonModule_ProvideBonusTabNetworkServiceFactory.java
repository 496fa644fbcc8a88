/*
 * Supplies BonusTabNetworkService: get() takes a Retrofit instance from retrofitProvider and
 * passes it to the module's provideBonusTabNetworkService, and checkNotNullFromProvides throws if
 * the module returns null.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.data.network.service.BonusTabNetworkService;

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
public final class BonusTabSingletonModule_ProvideBonusTabNetworkServiceFactory implements Factory<BonusTabNetworkService> {
  public BonusTabSingletonModule module;

  /**
   * Qualifier metadata lists javax.inject.Named, so either this binding or its Retrofit dependency
   * is requested by name.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public BonusTabNetworkService get() {
    return provideBonusTabNetworkService(module, retrofitProvider.get());
  }

  public static BonusTabNetworkService provideBonusTabNetworkService(BonusTabSingletonModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusTabNetworkService(retrofit));
  }
}
