/*
 * Dagger factory that creates a LoginViewModel around the GetLongCode2FA that useCaseProvider
 * returns at each get() call.
 */
package com.jalbenex.feature.login.legacy.view;

import com.jalbenex.feature.login.legacy.network.usecase.GetLongCode2FA;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Must be assigned before get() is called; it is read once per new view model.
   */
  public Provider<GetLongCode2FA> useCaseProvider;

  @Override
  public LoginViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static LoginViewModel newInstance(GetLongCode2FA useCase) {
    return new LoginViewModel(useCase);
  }
}
