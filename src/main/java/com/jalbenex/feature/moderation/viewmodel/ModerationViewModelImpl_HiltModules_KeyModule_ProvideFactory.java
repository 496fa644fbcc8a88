/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() delegates to the static
 * provide(), which calls the module method on each call and checks its result. The factory keeps
 * no fields, so the single InstanceHolder instance can serve all callers.
 */
package com.jalbenex.feature.moderation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModerationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Throws if provide() returns null, so the key set never holds null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModerationViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ModerationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModerationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
