/*
 * Creates InitPasswordRecovery objects. get() reads a PasswordRecoveryRepository from
 * repositoryProvider and passes it to newInstance, which constructs a fresh InitPasswordRecovery
 * on each call.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import com.jalbenex.feature.mfp.data.PasswordRecoveryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class InitPasswordRecovery_Factory implements Factory<InitPasswordRecovery> {
  public Provider<PasswordRecoveryRepository> repositoryProvider;

  @Override
  public InitPasswordRecovery get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without going
   * through a Provider.
   */
  public static InitPasswordRecovery newInstance(PasswordRecoveryRepository repository) {
    return new InitPasswordRecovery(repository);
  }
}
