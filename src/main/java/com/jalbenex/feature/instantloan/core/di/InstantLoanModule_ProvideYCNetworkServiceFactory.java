/*
 * Produces a YCNetworkService by giving the Retrofit instance from retrofitProvider to the
 * module's provideYCNetworkService and rejecting a null result with a NullPointerException.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService;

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
public final class InstantLoanModule_ProvideYCNetworkServiceFactory implements Factory<YCNetworkService> {
  public InstantLoanModule module;

  /**
   * Retrofit is the only dependency, so the Named qualifier recorded on the class refers to it;
   * the module gets whichever named Retrofit this provider holds.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public YCNetworkService get() {
    return provideYCNetworkService(module, retrofitProvider.get());
  }

  public static YCNetworkService provideYCNetworkService(InstantLoanModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideYCNetworkService(retrofit));
  }
}
