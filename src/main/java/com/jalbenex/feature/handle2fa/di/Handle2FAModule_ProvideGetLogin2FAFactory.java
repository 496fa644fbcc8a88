/*
 * Turns a GetLogin2FAImpl into the GetLogin2FA interface binding. get() requests the
 * implementation from getLogin2FAImplProvider and hands it, with the stored module, to
 * provideGetLogin2FA. That method forwards to the module's method and throws NullPointerException
 * if the module returns null. Nothing is kept between calls, so each get() calls the provider and
 * the module again.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.handle2fa.usecase.GetLogin2FAImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideGetLogin2FAFactory implements Factory<GetLogin2FA> {
  public Handle2FAModule module;

  public Provider<GetLogin2FAImpl> getLogin2FAImplProvider;

  @Override
  public GetLogin2FA get() {
    return provideGetLogin2FA(module, getLogin2FAImplProvider.get());
  }

  public static GetLogin2FA provideGetLogin2FA(Handle2FAModule instance,
      GetLogin2FAImpl getLogin2FAImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLogin2FA(getLogin2FAImpl));
  }
}
