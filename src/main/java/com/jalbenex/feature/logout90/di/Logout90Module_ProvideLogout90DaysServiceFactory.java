/*
 * Builds the Logout90DaysService from a Retrofit instance by calling
 * Logout90Module.provideLogout90DaysService, under Singleton scope metadata and a @Named
 * qualifier. retrofitProvider is read on each get(), and the module alone decides how the service
 * is derived from Retrofit.
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.network.Logout90DaysService;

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
public final class Logout90Module_ProvideLogout90DaysServiceFactory implements Factory<Logout90DaysService> {
  public Logout90Module module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public Logout90DaysService get() {
    // Without a cache here, every get() reaches the module again with the current Retrofit from
    // the provider.
    return provideLogout90DaysService(module, retrofitProvider.get());
  }

  public static Logout90DaysService provideLogout90DaysService(Logout90Module instance,
      Retrofit retrofit) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogout90DaysService(retrofit));
  }
}
