/*
 * Supplies the GetOrSyncRewardUserInfo interface by passing a GetOrSyncRewardUserInfoImpl from
 * implProvider to RewardModule.provideGetOrSyncRewardUserInfo, so consumers depend on the
 * interface while the module decides what is bound.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo;
import com.jalbenex.feature.reward.usecase.GetOrSyncRewardUserInfoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_ProvideGetOrSyncRewardUserInfoFactory implements Factory<GetOrSyncRewardUserInfo> {
  public RewardModule module;

  public Provider<GetOrSyncRewardUserInfoImpl> implProvider;

  @Override
  public GetOrSyncRewardUserInfo get() {
    // With no scope recorded, nothing is cached here: the provider is asked on every call. module
    // and implProvider must both be non-null.
    return provideGetOrSyncRewardUserInfo(module, implProvider.get());
  }

  public static GetOrSyncRewardUserInfo provideGetOrSyncRewardUserInfo(RewardModule instance,
      GetOrSyncRewardUserInfoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrSyncRewardUserInfo(impl));
  }
}
