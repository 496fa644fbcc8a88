/*
 * Supplies HumanBankingBlogNetworkService by delegating to
 * HumanBankingModule.provideHumanBankingBlogNetworkService with the Retrofit instance from
 * retrofitProvider. Both module and retrofitProvider must be assigned before get() is called.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingBlogNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class HumanBankingModule_ProvideHumanBankingBlogNetworkServiceFactory implements Factory<HumanBankingBlogNetworkService> {
  public HumanBankingModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HumanBankingBlogNetworkService get() {
    return provideHumanBankingBlogNetworkService(module, retrofitProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never escapes as the service. The Singleton scope metadata causes no caching here: each
   * call invokes the module method again.
   */
  public static HumanBankingBlogNetworkService provideHumanBankingBlogNetworkService(
      HumanBankingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingBlogNetworkService(retrofit));
  }
}
