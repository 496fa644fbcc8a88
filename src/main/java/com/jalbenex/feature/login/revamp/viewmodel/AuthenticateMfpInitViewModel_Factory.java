/*
 * Builds AuthenticateMfpInitViewModel: get() takes a GetLogin2FA from the provider field and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.login.revamp.viewmodel;

import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticateMfpInitViewModel_Factory implements Factory<AuthenticateMfpInitViewModel> {
  /**
   * Must be assigned before get() is called, because get() dereferences it with no null check.
   */
  public Provider<GetLogin2FA> getLogin2FAProvider;

  @Override
  public AuthenticateMfpInitViewModel get() {
    return newInstance(getLogin2FAProvider.get());
  }

  public static AuthenticateMfpInitViewModel newInstance(GetLogin2FA getLogin2FA) {
    return new AuthenticateMfpInitViewModel(getLogin2FA);
  }
}
