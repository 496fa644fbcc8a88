/*
 * Dagger factory that obtains a P2PDestinationService from a Retrofit instance through the
 * module's provideP2PDestinationService, rejecting a null result.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.data.network.service.P2PDestinationService;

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
public final class P2PDestinationModule_ProvideP2PDestinationServiceFactory implements Factory<P2PDestinationService> {
  public P2PDestinationModule module;

  /**
   * Resolved on each get() call; the Retrofit instance it yields is handed straight to the module
   * method.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public P2PDestinationService get() {
    return provideP2PDestinationService(module, retrofitProvider.get());
  }

  public static P2PDestinationService provideP2PDestinationService(P2PDestinationModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideP2PDestinationService(retrofit));
  }
}
