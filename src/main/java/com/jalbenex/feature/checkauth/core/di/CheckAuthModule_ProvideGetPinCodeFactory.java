/*
 * Exposes GetPinCode by reading a GetPinCodeImpl from its provider and passing it through
 * CheckAuthModule.provideGetPinCode.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode;
import com.jalbenex.feature.checkauth.domain.usecase.GetPinCodeImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideGetPinCodeFactory implements Factory<GetPinCode> {
  public CheckAuthModule module;

  public Provider<GetPinCodeImpl> getPinCodeImplProvider;

  /**
   * Each call fetches the implementation again and re-runs the module method, since no scope is
   * recorded here.
   */
  @Override
  public GetPinCode get() {
    return provideGetPinCode(module, getPinCodeImplProvider.get());
  }

  public static GetPinCode provideGetPinCode(CheckAuthModule instance,
      GetPinCodeImpl getPinCodeImpl) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPinCode(getPinCodeImpl));
  }
}
