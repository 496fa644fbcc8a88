/*
 * Builds AuthenticationByPasswordViewModel from three dependencies. get() asks each provider field
 * for a value in constructor order (Authenticate, DeleteLogin2FA, GetMember) and hands them to
 * newInstance, which calls the constructor. All three fields must be set before get() runs.
 */
package com.jalbenex.feature.login.revamp.viewmodel;

import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA;
import com.jalbenex.feature.login.revamp.usecase.Authenticate;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationByPasswordViewModel_Factory implements Factory<AuthenticationByPasswordViewModel> {
  public Provider<Authenticate> authenticateProvider;

  public Provider<DeleteLogin2FA> deleteLogin2FAProvider;

  public Provider<GetMember> getMemberProvider;

  @Override
  public AuthenticationByPasswordViewModel get() {
    // The factory keeps no built instance, so each get() call yields a new ViewModel, even when
    // the providers return shared objects.
    return newInstance(authenticateProvider.get(), deleteLogin2FAProvider.get(), getMemberProvider.get());
  }

  public static AuthenticationByPasswordViewModel newInstance(Authenticate authenticate,
      DeleteLogin2FA deleteLogin2FA, GetMember getMember) {
    return new AuthenticationByPasswordViewModel(authenticate, deleteLogin2FA, getMember);
  }
}
