/*
 * Provides CharityNetworkService from a Retrofit instance. get() takes Retrofit from
 * retrofitProvider and passes it with the module to provideCharityService. That method returns the
 * module's result after a null check.
 */
package com.jalbenex.feature.charity.core.di;

import com.jalbenex.feature.charity.data.network.service.CharityNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The binding carries a Named qualifier, so consumers must request it with the matching name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CharityModule_ProvideCharityServiceFactory implements Factory<CharityNetworkService> {
  public CharityModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CharityNetworkService get() {
    return provideCharityService(module, retrofitProvider.get());
  }

  public static CharityNetworkService provideCharityService(CharityModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCharityService(retrofit));
  }
}
