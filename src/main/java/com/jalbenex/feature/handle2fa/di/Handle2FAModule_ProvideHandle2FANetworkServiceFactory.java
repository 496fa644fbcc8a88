/*
 * Produces a Handle2FANetworkService from a Retrofit instance through
 * Handle2FAModule.provideHandle2FANetworkService. get() reads retrofitProvider and passes the
 * result, with the stored module, to the static method, which throws NullPointerException if the
 * module returns null. The Singleton scope is metadata only, and this factory calls the module on
 * every get().
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.network.Handle2FANetworkService;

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
public final class Handle2FAModule_ProvideHandle2FANetworkServiceFactory implements Factory<Handle2FANetworkService> {
  public Handle2FAModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public Handle2FANetworkService get() {
    return provideHandle2FANetworkService(module, retrofitProvider.get());
  }

  public static Handle2FANetworkService provideHandle2FANetworkService(Handle2FAModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandle2FANetworkService(retrofit));
  }
}
