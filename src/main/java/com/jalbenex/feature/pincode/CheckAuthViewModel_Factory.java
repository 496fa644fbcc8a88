/*
 * Builds a CheckAuthViewModel from seven authentication use cases, taking one from each provider
 * field on every get() call. The use cases cover choosing the check method, checking a password,
 * tracking logout and fallback, reading pin retries, and recording pin attempts that succeed or
 * fail. The view model itself is expected to combine them. All seven providers must be set before
 * get() is called.
 */
package com.jalbenex.feature.pincode;

import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeFailed;
import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeSuccess;
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackFallback;
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackLogout;
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckPassword;
import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod;
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinRetries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthViewModel_Factory implements Factory<CheckAuthViewModel> {
  public Provider<GetCheckAuthMethod> getCheckAuthMethodProvider;

  public Provider<CheckPassword> checkPasswordProvider;

  public Provider<CheckAuthTrackLogout> checkAuthTrackLogoutProvider;

  public Provider<CheckAuthTrackFallback> checkAuthTrackFallbackProvider;

  public Provider<GetPinRetries> getPinRetriesProvider;

  public Provider<AttemptPinCodeSuccess> attemptPinCodeSuccessProvider;

  public Provider<AttemptPinCodeFailed> attemptPinCodeFailedProvider;

  @Override
  public CheckAuthViewModel get() {
    // Each get() call resolves all seven dependencies again, so a view model created for a new
    // ViewModelComponent gets values according to each provider's own scope.
    return newInstance(getCheckAuthMethodProvider.get(), checkPasswordProvider.get(), checkAuthTrackLogoutProvider.get(), checkAuthTrackFallbackProvider.get(), getPinRetriesProvider.get(), attemptPinCodeSuccessProvider.get(), attemptPinCodeFailedProvider.get());
  }

  /**
   * The constructor takes its parameters in this order, and no two of them share a type, so
   * swapping two arguments would not compile.
   */
  public static CheckAuthViewModel newInstance(GetCheckAuthMethod getCheckAuthMethod,
      CheckPassword checkPassword, CheckAuthTrackLogout checkAuthTrackLogout,
      CheckAuthTrackFallback checkAuthTrackFallback, GetPinRetries getPinRetries,
      AttemptPinCodeSuccess attemptPinCodeSuccess, AttemptPinCodeFailed attemptPinCodeFailed) {
    return new CheckAuthViewModel(getCheckAuthMethod, checkPassword, checkAuthTrackLogout, checkAuthTrackFallback, getPinRetries, attemptPinCodeSuccess, attemptPinCodeFailed);
  }
}
