/*
 * Binds CreditLineObserve to CreditLineObserveImpl through
 * CreditLineModule.provideObserveCreditLine. The binding has no scope, so each get resolves the
 * implementation again and may return a different instance.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.CreditLineObserve;
import com.jalbenex.feature.creditline.usecase.CreditLineObserveImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideObserveCreditLineFactory implements Factory<CreditLineObserve> {
  public CreditLineModule module;

  public Provider<CreditLineObserveImpl> implProvider;

  @Override
  public CreditLineObserve get() {
    return provideObserveCreditLine(module, implProvider.get());
  }

  public static CreditLineObserve provideObserveCreditLine(CreditLineModule module,
      CreditLineObserveImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideObserveCreditLine(impl));
  }
}
