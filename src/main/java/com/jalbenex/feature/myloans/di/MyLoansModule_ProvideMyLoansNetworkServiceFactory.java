/*
 * Dagger factory for the named MyLoansNetworkService binding, marked singleton-scoped. get() takes
 * a Retrofit from retrofitProvider and asks module.provideMyLoansNetworkService to turn it into
 * the service. The factory keeps no service instance itself, so each get() calls the module again.
 */
package com.jalbenex.feature.myloans.di;

import com.jalbenex.feature.myloans.network.MyLoansNetworkService;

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
public final class MyLoansModule_ProvideMyLoansNetworkServiceFactory implements Factory<MyLoansNetworkService> {
  /**
   * Module that performs the Retrofit-to-service step. It and retrofitProvider must both be set
   * before get().
   */
  public MyLoansModule module;

  public Provider<Retrofit> retrofitProvider;

  public static MyLoansNetworkService provideMyLoansNetworkService(MyLoansModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideMyLoansNetworkService(retrofit));
  }

  @Override
  public MyLoansNetworkService get() {
    return provideMyLoansNetworkService(module, retrofitProvider.get());
  }
}
