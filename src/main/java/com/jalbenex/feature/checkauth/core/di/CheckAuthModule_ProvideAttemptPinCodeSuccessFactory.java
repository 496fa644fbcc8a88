/*
 * Turns an AttemptPinCodeSuccessImpl into the AttemptPinCodeSuccess binding. get() reads the
 * implementation from its provider and routes it through the module's provide method.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeSuccess;
import com.jalbenex.feature.checkauth.domain.usecase.AttemptPinCodeSuccessImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideAttemptPinCodeSuccessFactory implements Factory<AttemptPinCodeSuccess> {
  /**
   * This must be assigned before get(), because the static call invokes the provide method on this
   * instance and a null module throws NullPointerException.
   */
  public CheckAuthModule module;

  public Provider<AttemptPinCodeSuccessImpl> attemptPinCodeSuccessImplProvider;

  @Override
  public AttemptPinCodeSuccess get() {
    return provideAttemptPinCodeSuccess(module, attemptPinCodeSuccessImplProvider.get());
  }

  public static AttemptPinCodeSuccess provideAttemptPinCodeSuccess(CheckAuthModule instance,
      AttemptPinCodeSuccessImpl attemptPinCodeSuccessImpl) {
    // A null result from the module is rejected with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAttemptPinCodeSuccess(attemptPinCodeSuccessImpl));
  }
}
