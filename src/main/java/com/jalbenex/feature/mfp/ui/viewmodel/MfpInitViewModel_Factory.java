/*
 * Supplies MfpInitViewModel to Dagger from a single InitMfp provider. Each get() builds a new view
 * model around a freshly requested use case.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import com.jalbenex.feature.mfp.domain.usecase.InitMfp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpInitViewModel_Factory implements Factory<MfpInitViewModel> {
  /**
   * This must be set before get() runs; a null value fails with NullPointerException.
   */
  public Provider<InitMfp> initProvider;

  @Override
  public MfpInitViewModel get() {
    return newInstance(initProvider.get());
  }

  /**
   * Callers that already hold an InitMfp can build the view model here without any provider.
   */
  public static MfpInitViewModel newInstance(InitMfp init) {
    return new MfpInitViewModel(init);
  }
}
