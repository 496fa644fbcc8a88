/*
 * Exposes KeyModule.provide() as a Factory<String> qualified with HiltViewModelMap.KeySet. get()
 * forwards to the static provide(), which calls the module method and rejects a null result. The
 * class holds no state, so the single instance in InstanceHolder can serve every caller.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token;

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
    "rawtypes"
})
public final class TokenGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null key
  // never reaches the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TokenGameViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE only when InstanceHolder is first touched, because of its
  // class-initialization rules.
  public static final class InstanceHolder {
    public static final TokenGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
