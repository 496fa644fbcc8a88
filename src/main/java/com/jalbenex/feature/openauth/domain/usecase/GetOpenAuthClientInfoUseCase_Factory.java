/*
 * Dagger factory for GetOpenAuthClientInfoUseCase: get() asks repositoryProvider for an
 * OpenAuthRepository and passes it to newInstance, which builds the use case.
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
public final class GetOpenAuthClientInfoUseCase_Factory implements Factory<GetOpenAuthClientInfoUseCase> {
  /**
   * Each get() call asks this provider again, so every new use case receives whatever repository
   * the provider returns at that moment.
   */
  public Provider<OpenAuthRepository> repositoryProvider;

  @Override
  public GetOpenAuthClientInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOpenAuthClientInfoUseCase newInstance(OpenAuthRepository repository) {
    return new GetOpenAuthClientInfoUseCase(repository);
  }
}
