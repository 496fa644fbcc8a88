/*
 * Supplies ABTestingNetworkService by calling ABTestingModule.provideABTestingNetworkService with
 * a Retrofit taken from retrofitProvider. get() needs both module and retrofitProvider set; the
 * static method does the work and can be called with any module and Retrofit.
 */
package com.jalbenex.feature.abtesting.di;

import com.jalbenex.feature.abtesting.network.ABTestingNetworkService;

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
public final class ABTestingModule_ProvideABTestingNetworkServiceFactory implements Factory<ABTestingNetworkService> {
  public ABTestingModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ABTestingNetworkService get() {
    return provideABTestingNetworkService(module, retrofitProvider.get());
  }

  public static ABTestingNetworkService provideABTestingNetworkService(ABTestingModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestingNetworkService(retrofit));
  }
}
