/*
 * Supplies the DeleteLogin2FA binding. get() takes a DeleteLogin2FAImpl from its provider and
 * passes it, with the stored module, to provideDeleteLogin2FA, which forwards to Handle2FAModule.
 * Both fields must be set before get(). The static method wraps the module's return in
 * checkNotNullFromProvides, so a null result throws NullPointerException instead of reaching
 * callers.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA;
import com.jalbenex.feature.handle2fa.usecase.DeleteLogin2FAImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideDeleteLogin2FAFactory implements Factory<DeleteLogin2FA> {
  public Handle2FAModule module;

  public Provider<DeleteLogin2FAImpl> deleteLogin2FAImplProvider;

  @Override
  public DeleteLogin2FA get() {
    return provideDeleteLogin2FA(module, deleteLogin2FAImplProvider.get());
  }

  public static DeleteLogin2FA provideDeleteLogin2FA(Handle2FAModule instance,
      DeleteLogin2FAImpl deleteLogin2FAImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteLogin2FA(deleteLogin2FAImpl));
  }
}
