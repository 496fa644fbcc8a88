/*
 * Supplies the SetLogin2FA binding. get() pulls a SetLogin2FAImpl from setLogin2FAImplProvider and
 * passes it, together with the stored Handle2FAModule, to provideSetLogin2FA. That method returns
 * whatever the module's method returns, after checkNotNullFromProvides turns a null into a
 * NullPointerException. Both public fields must be assigned before the first get().
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.SetLogin2FA;
import com.jalbenex.feature.handle2fa.usecase.SetLogin2FAImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideSetLogin2FAFactory implements Factory<SetLogin2FA> {
  public Handle2FAModule module;

  public Provider<SetLogin2FAImpl> setLogin2FAImplProvider;

  @Override
  public SetLogin2FA get() {
    return provideSetLogin2FA(module, setLogin2FAImplProvider.get());
  }

  public static SetLogin2FA provideSetLogin2FA(Handle2FAModule instance,
      SetLogin2FAImpl setLogin2FAImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetLogin2FA(setLogin2FAImpl));
  }
}
