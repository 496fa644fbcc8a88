/*
 * Binds the SavingsNavigator interface to whatever SavingsModule.provideSavingsNavigator returns
 * for a SavingsNavigatorImpl. get() resolves the implementation from its provider and routes it
 * through the module method. No scope is recorded, so each call goes through the module again.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.api.SavingsNavigator;
import com.jalbenex.feature.savings.ui.SavingsNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsModule_ProvideSavingsNavigatorFactory implements Factory<SavingsNavigator> {
  /**
   * This field and savingsNavigatorImplProvider are read by get() without null checks.
   */
  public SavingsModule module;

  public Provider<SavingsNavigatorImpl> savingsNavigatorImplProvider;

  @Override
  public SavingsNavigator get() {
    return provideSavingsNavigator(module, savingsNavigatorImplProvider.get());
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static SavingsNavigator provideSavingsNavigator(SavingsModule instance,
      SavingsNavigatorImpl savingsNavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsNavigator(savingsNavigatorImpl));
  }
}
