/*
 * Provides the view-model key string to Dagger. get() and the static provide() both return
 * KeyModule.provide() after a null check. InstanceHolder shares one stateless factory.
 */
package com.jalbenex.feature.cashout.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null,
    // because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(CashOutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CashOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
