/*
 * Binds CheckAuthPreferredMethod to the result of CheckAuthModule.provideCheckAuthPreferredMethod,
 * fed with a CheckAuthPreferredMethodImpl from its provider. No scope is recorded in the metadata,
 * and each get() call runs the module method again.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthPreferredMethod;
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthPreferredMethodImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideCheckAuthPreferredMethodFactory implements Factory<CheckAuthPreferredMethod> {
  public CheckAuthModule module;

  public Provider<CheckAuthPreferredMethodImpl> checkAuthPreferredMethodImplProvider;

  @Override
  public CheckAuthPreferredMethod get() {
    return provideCheckAuthPreferredMethod(module, checkAuthPreferredMethodImplProvider.get());
  }

  /**
   * This is the static path that does the same work without a factory instance.
   * checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
   */
  public static CheckAuthPreferredMethod provideCheckAuthPreferredMethod(CheckAuthModule instance,
      CheckAuthPreferredMethodImpl checkAuthPreferredMethodImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAuthPreferredMethod(checkAuthPreferredMethodImpl));
  }
}
