/*
 * Supplies the Request2FA binding from a Request2FAImpl. get() reads request2FAImplProvider and
 * passes the result, with the stored module, to provideRequest2FA. That method forwards to
 * Handle2FAModule and throws NullPointerException if the module returns null. No scope is recorded
 * and nothing is cached, so every get() repeats the whole path.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA;
import com.jalbenex.feature.handle2fa.usecase.Request2FAImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideRequest2FAFactory implements Factory<Request2FA> {
  public Handle2FAModule module;

  public Provider<Request2FAImpl> request2FAImplProvider;

  @Override
  public Request2FA get() {
    return provideRequest2FA(module, request2FAImplProvider.get());
  }

  public static Request2FA provideRequest2FA(Handle2FAModule instance, Request2FAImpl request2FAImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequest2FA(request2FAImpl));
  }
}
