/*
 * Assembles JoinProgramUseCaseImpl from two RewardRepository values, each fetched from its own
 * provider when get() runs and then forwarded positionally through newInstance into the
 * constructor.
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
public final class JoinProgramUseCaseImpl_Factory implements Factory<JoinProgramUseCaseImpl> {
  public Provider<RewardRepository> repositoryProvider;

  public Provider<RewardRepository> repository2Provider;

  @Override
  public JoinProgramUseCaseImpl get() {
    // repositoryProvider is read first and fills the first parameter; repository2Provider fills
    // the second. Mixing up the two fields would silently hand the constructor its repositories in
    // the opposite roles.
    return newInstance(repositoryProvider.get(), repository2Provider.get());
  }

  public static JoinProgramUseCaseImpl newInstance(RewardRepository repository,
      RewardRepository repository2) {
    return new JoinProgramUseCaseImpl(repository, repository2);
  }
}
