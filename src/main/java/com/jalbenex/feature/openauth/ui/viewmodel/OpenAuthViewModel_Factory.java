/*
 * Dagger factory for OpenAuthViewModel, which takes three use cases: GetOpenAuthClientInfoUseCase,
 * OpenAuthConsentUseCase and OpenAuthDenyUseCase. get() resolves each one from its own provider
 * and passes them to newInstance in constructor order.
 */
package com.jalbenex.feature.openauth.ui.viewmodel;

import com.jalbenex.feature.openauth.domain.usecase.GetOpenAuthClientInfoUseCase;
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthConsentUseCase;
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthDenyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAuthViewModel_Factory implements Factory<OpenAuthViewModel> {
  public Provider<GetOpenAuthClientInfoUseCase> getClientInfoUseCaseProvider;

  public Provider<OpenAuthConsentUseCase> consentUseCaseProvider;

  public Provider<OpenAuthDenyUseCase> denyUseCaseProvider;

  @Override
  public OpenAuthViewModel get() {
    // Providers are resolved left to right: client info, then consent, then deny. Each call to
    // get() asks all three providers again and constructs a new view model.
    return newInstance(getClientInfoUseCaseProvider.get(), consentUseCaseProvider.get(), denyUseCaseProvider.get());
  }

  public static OpenAuthViewModel newInstance(GetOpenAuthClientInfoUseCase getClientInfoUseCase,
      OpenAuthConsentUseCase consentUseCase, OpenAuthDenyUseCase denyUseCase) {
    return new OpenAuthViewModel(getClientInfoUseCase, consentUseCase, denyUseCase);
  }
}
