/*
 * Exposes PostACPRResponsesUseCase by passing the PostACPRResponsesUseCaseImpl from implProvider
 * through the module's providePostACPRResponsesUseCase; the static method does that work so it can
 * run with values already in hand.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase;
import com.jalbenex.feature.instantloan.acpr.domain.usecase.PostACPRResponsesUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvidePostACPRResponsesUseCaseFactory implements Factory<PostACPRResponsesUseCase> {
  public InstantLoanModule module;

  public Provider<PostACPRResponsesUseCaseImpl> implProvider;

  @Override
  public PostACPRResponsesUseCase get() {
    return providePostACPRResponsesUseCase(module, implProvider.get());
  }

  public static PostACPRResponsesUseCase providePostACPRResponsesUseCase(
      InstantLoanModule instance, PostACPRResponsesUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePostACPRResponsesUseCase(impl));
  }
}
