/*
 * Factory that exposes the string from KeyModule.provide to Dagger's ViewModel key set. The shared
 * INSTANCE holds no state, so one object serves every caller.
 */
package com.jalbenex.feature.paywall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayWallViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the lookup returns null, so a null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(PayWallViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PayWallViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayWallViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
