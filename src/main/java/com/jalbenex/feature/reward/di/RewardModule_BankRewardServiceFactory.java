/*
 * Turns a Retrofit from retrofitProvider into a RewardService through
 * RewardModule.bankRewardService. get() only forwards to the static method, which other code can
 * also call with its own module and Retrofit.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.network.RewardService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_BankRewardServiceFactory implements Factory<RewardService> {
  public RewardModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public RewardService get() {
    // Both public fields must be set first, or a NullPointerException follows. No instance is
    // kept, so each call asks the provider and the module again.
    return bankRewardService(module, retrofitProvider.get());
  }

  public static RewardService bankRewardService(RewardModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.bankRewardService(retrofit));
  }
}
