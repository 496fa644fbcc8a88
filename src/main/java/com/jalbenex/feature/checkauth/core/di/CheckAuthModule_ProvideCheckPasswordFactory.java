/*
 * Supplies the CheckPassword interface by passing a CheckPasswordImpl from its provider to
 * CheckAuthModule.provideCheckPassword and null-checking the result.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckPassword;
import com.jalbenex.feature.checkauth.domain.usecase.CheckPasswordImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideCheckPasswordFactory implements Factory<CheckPassword> {
  public CheckAuthModule module;

  /**
   * This must be set, along with module, before get() is used, or the call fails with
   * NullPointerException.
   */
  public Provider<CheckPasswordImpl> checkPasswordImplProvider;

  @Override
  public CheckPassword get() {
    return provideCheckPassword(module, checkPasswordImplProvider.get());
  }

  public static CheckPassword provideCheckPassword(CheckAuthModule instance,
      CheckPasswordImpl checkPasswordImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPassword(checkPasswordImpl));
  }
}
