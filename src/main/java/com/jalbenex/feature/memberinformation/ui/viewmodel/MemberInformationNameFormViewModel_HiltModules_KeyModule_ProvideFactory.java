/*
 * Exposes the name-form KeyModule's key string as a Factory. get() delegates to the static
 * provide(), which wraps KeyModule.provide() in a null check.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberInformationNameFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, because the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(MemberInformationNameFormViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Holds one shared factory instance, which is created when InstanceHolder is first used.
     */
    public static final MemberInformationNameFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberInformationNameFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
