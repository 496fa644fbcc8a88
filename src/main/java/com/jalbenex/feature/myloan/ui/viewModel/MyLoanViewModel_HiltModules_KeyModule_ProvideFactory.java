/*
 * Supplies KeyModule's key string to Dagger. Both provide() and get() route to
 * KeyModule.provide(). Because the factory holds no state, a single shared copy is kept in
 * InstanceHolder.INSTANCE.
 */
package com.jalbenex.feature.myloan.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the decoded key is null, since a
    // @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(MyLoanViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final MyLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
