/*
 * Dagger factory for OpenAuthConsentUseCase: get() takes an OpenAuthRepository from
 * repositoryProvider and builds the use case through newInstance.
 */
package com.jalbenex.feature.openauth.domain.usecase;

import com.jalbenex.feature.openauth.data.OpenAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class OpenAuthConsentUseCase_Factory implements Factory<OpenAuthConsentUseCase> {
  public Provider<OpenAuthRepository> repositoryProvider;

  @Override
  public OpenAuthConsentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Can be called with any OpenAuthRepository already at hand, which bypasses repositoryProvider
   * entirely.
   */
  public static OpenAuthConsentUseCase newInstance(OpenAuthRepository repository) {
    return new OpenAuthConsentUseCase(repository);
  }
}
