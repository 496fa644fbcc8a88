/*
 * Supplies a GetCardByToken by handing a GetCardByTokenImpl from provider to
 * LydiaCardModule.provideGetCardByTokenUseCase and returning what the module gives back.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.network.usecase.GetCardByToken;
import com.jalbenex.feature.lydiacard.usecase.GetCardByTokenImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideGetCardByTokenUseCaseFactory implements Factory<GetCardByToken> {
  public LydiaCardModule module;

  public Provider<GetCardByTokenImpl> provider;

  /**
   * Static, so code holding a module and an implementation can call it without a factory instance;
   * a null from the module method ends in NullPointerException.
   */
  public static GetCardByToken provideGetCardByTokenUseCase(LydiaCardModule instance,
      GetCardByTokenImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardByTokenUseCase(impl));
  }

  @Override
  public GetCardByToken get() {
    // Both public fields must be set first. get() keeps nothing, so each call takes a fresh value
    // from provider.
    return provideGetCardByTokenUseCase(module, provider.get());
  }
}
