/*
 * Dagger factory that supplies the key-set string by delegating to KeyModule.provide and rejecting
 * a null result.
 */
package com.jalbenex.feature.handle2fa.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Handle2FAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(Handle2FAViewModel_HiltModules.KeyModule.provide());
  }

  // The factory is stateless, so this single instance, created when the holder class is first
  // used, serves every caller.
  public static final class InstanceHolder {
    public static final Handle2FAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Handle2FAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
