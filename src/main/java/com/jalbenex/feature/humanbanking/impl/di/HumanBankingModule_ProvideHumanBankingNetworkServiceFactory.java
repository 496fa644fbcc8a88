/*
 * Supplies HumanBankingNetworkService by asking HumanBankingModule to build it from the Retrofit
 * instance given by retrofitProvider. The blog service factory follows the same steps with its own
 * module method.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingNetworkService;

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
public final class HumanBankingModule_ProvideHumanBankingNetworkServiceFactory implements Factory<HumanBankingNetworkService> {
  public HumanBankingModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HumanBankingNetworkService get() {
    // Both module and retrofitProvider are read without checks, so they must be assigned first;
    // the module result is null-checked before it is returned.
    return provideHumanBankingNetworkService(module, retrofitProvider.get());
  }

  public static HumanBankingNetworkService provideHumanBankingNetworkService(
      HumanBankingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingNetworkService(retrofit));
  }
}
