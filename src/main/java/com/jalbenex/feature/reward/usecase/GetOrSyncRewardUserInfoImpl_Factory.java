/*
 * Supplies GetOrSyncRewardUserInfoImpl with two RewardRepository values. get() resolves them from
 * two separate providers and passes them by position through newInstance to the constructor, which
 * callers can also invoke with repositories they already hold.
 */
package com.jalbenex.feature.reward.usecase;

import com.jalbenex.feature.reward.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrSyncRewardUserInfoImpl_Factory implements Factory<GetOrSyncRewardUserInfoImpl> {
  public Provider<RewardRepository> repositoryProvider;

  public Provider<RewardRepository> repository2Provider;

  @Override
  public GetOrSyncRewardUserInfoImpl get() {
    // Argument order carries meaning: repositoryProvider feeds the first constructor parameter and
    // repository2Provider the second, so swapping the fields reverses which repository the use
    // case gets.
    return newInstance(repositoryProvider.get(), repository2Provider.get());
  }

  public static GetOrSyncRewardUserInfoImpl newInstance(RewardRepository repository,
      RewardRepository repository2) {
    return new GetOrSyncRewardUserInfoImpl(repository, repository2);
  }
}
