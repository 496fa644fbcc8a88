/*
 * Provides CreditLineNavigator by handing the CreditLineNavigatorImpl binding to
 * CreditLineModule.provideCreditLineNavigator. The binding has no scope, so each get resolves the
 * implementation again and calls the module method again.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideCreditLineNavigatorFactory implements Factory<CreditLineNavigator> {
  public CreditLineModule module;

  public Provider<CreditLineNavigatorImpl> implProvider;

  @Override
  public CreditLineNavigator get() {
    return provideCreditLineNavigator(module, implProvider.get());
  }

  public static CreditLineNavigator provideCreditLineNavigator(CreditLineModule module,
      CreditLineNavigatorImpl impl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCreditLineNavigator(impl));
  }
}
