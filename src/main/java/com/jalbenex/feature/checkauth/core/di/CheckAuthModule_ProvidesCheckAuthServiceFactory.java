/*
 * Supplies CheckAuthService by handing a Retrofit instance from retrofitProvider to
 * CheckAuthModule.providesCheckAuthService. The metadata records Singleton scope and a Named
 * qualifier.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.data.network.service.CheckAuthService;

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
public final class CheckAuthModule_ProvidesCheckAuthServiceFactory implements Factory<CheckAuthService> {
  public CheckAuthModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CheckAuthService get() {
    // The Retrofit instance is read from the provider on each call, and the module turns it into
    // the service.
    return providesCheckAuthService(module, retrofitProvider.get());
  }

  public static CheckAuthService providesCheckAuthService(CheckAuthModule instance,
      Retrofit retrofit) {
    // A null service returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckAuthService(retrofit));
  }
}
