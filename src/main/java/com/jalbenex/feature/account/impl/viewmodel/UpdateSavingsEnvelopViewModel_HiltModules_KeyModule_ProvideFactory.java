/*
 * Supplies the String key from UpdateSavingsEnvelopViewModel_HiltModules.KeyModule as a Dagger
 * Factory: get() defers to the static provide(), and InstanceHolder keeps one shared factory
 * instance.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSavingsEnvelopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Dagger's checkNotNullFromProvides throws if the module returns null, so this never yields
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateSavingsEnvelopViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final UpdateSavingsEnvelopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateSavingsEnvelopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
