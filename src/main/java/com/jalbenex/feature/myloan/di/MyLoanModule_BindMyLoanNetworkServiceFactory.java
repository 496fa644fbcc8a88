/*
 * Supplies MyLoanNetworkService: get fetches the Retrofit instance from the provider and asks the
 * module to build the service from it. Each get calls the module again; the Singleton scope
 * metadata adds no caching here.
 */
package com.jalbenex.feature.myloan.di;

import com.jalbenex.feature.myloan.network.MyLoanNetworkService;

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
public final class MyLoanModule_BindMyLoanNetworkServiceFactory implements Factory<MyLoanNetworkService> {
  /**
   * Must be set together with retrofitProvider before get.
   */
  public MyLoanModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public MyLoanNetworkService get() {
    return bindMyLoanNetworkService(module, retrofitProvider.get());
  }

  public static MyLoanNetworkService bindMyLoanNetworkService(MyLoanModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindMyLoanNetworkService(retrofit));
  }
}
