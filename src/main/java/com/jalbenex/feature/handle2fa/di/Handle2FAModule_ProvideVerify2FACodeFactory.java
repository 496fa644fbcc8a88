/*
 * Supplies the Verify2FACode binding from a Verify2FACodeImpl. get() reads
 * verify2FACodeImplProvider and calls provideVerify2FACode with the stored module and that
 * implementation. The static method forwards to Handle2FAModule and throws NullPointerException if
 * the module gives back null. An unset module or provider field makes get() throw as well.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode;
import com.jalbenex.feature.handle2fa.usecase.Verify2FACodeImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FAModule_ProvideVerify2FACodeFactory implements Factory<Verify2FACode> {
  public Handle2FAModule module;

  public Provider<Verify2FACodeImpl> verify2FACodeImplProvider;

  @Override
  public Verify2FACode get() {
    return provideVerify2FACode(module, verify2FACodeImplProvider.get());
  }

  public static Verify2FACode provideVerify2FACode(Handle2FAModule instance,
      Verify2FACodeImpl verify2FACodeImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerify2FACode(verify2FACodeImpl));
  }
}
