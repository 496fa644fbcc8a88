/*
 * Exposes the AttemptPinCodeFailed interface by passing an AttemptPinCodeFailedImpl from its
 * provider through CheckAuthModule's provide method, so callers receive only the interface type.
 * Both module and the provider field must be set before get() runs.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeFailed;
import com.jalbenex.feature.checkauth.domain.usecase.AttemptPinCodeFailedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideAttemptPinCodeFailedFactory implements Factory<AttemptPinCodeFailed> {
  public CheckAuthModule module;

  public Provider<AttemptPinCodeFailedImpl> attemptPinCodeFailedImplProvider;

  @Override
  public AttemptPinCodeFailed get() {
    return provideAttemptPinCodeFailed(module, attemptPinCodeFailedImplProvider.get());
  }

  public static AttemptPinCodeFailed provideAttemptPinCodeFailed(CheckAuthModule instance,
      AttemptPinCodeFailedImpl attemptPinCodeFailedImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here rather than later at the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAttemptPinCodeFailed(attemptPinCodeFailedImpl));
  }
}
