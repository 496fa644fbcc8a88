/*
 * Supplies the string from ProgramsActivityViewModel_HiltModules.KeyModule.provide() as a
 * qualified String binding, and throws a NullPointerException if that method returns null.
 */
package com.jalbenex.feature.recurringtransaction.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProgramsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProgramsActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when this holder class is first used; the factory has no
   * state, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final ProgramsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
