/*
 * Creates MfpEntryViewModel for Dagger by taking one instance from each of three use-case
 * providers and handing them to the constructor. Nothing is cached, so every get() produces a
 * separate view model with freshly requested dependencies.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import com.jalbenex.feature.mfp.domain.usecase.InitMfp;
import com.jalbenex.feature.mfp.domain.usecase.InitPasswordRecovery;
import com.jalbenex.feature.mfp.domain.usecase.InitRecoverByEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpEntryViewModel_Factory implements Factory<MfpEntryViewModel> {
  public Provider<InitPasswordRecovery> recoveryProvider;

  public Provider<InitRecoverByEmail> emailProvider;

  public Provider<InitMfp> mfpProvider;

  @Override
  public MfpEntryViewModel get() {
    // The providers are read in constructor-parameter order (recovery, email, mfp), each exactly
    // once per call. Any provider field left unassigned makes this line throw
    // NullPointerException.
    return newInstance(recoveryProvider.get(), emailProvider.get(), mfpProvider.get());
  }

  public static MfpEntryViewModel newInstance(InitPasswordRecovery recovery,
      InitRecoverByEmail email, InitMfp mfp) {
    return new MfpEntryViewModel(recovery, email, mfp);
  }
}
