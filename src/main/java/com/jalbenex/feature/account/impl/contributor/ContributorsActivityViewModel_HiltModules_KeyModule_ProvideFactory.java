/*
 * Supplies the key-set string from KeyModule.provide to Dagger and wraps it in a null check. get()
 * and the static provide() give the same value. InstanceHolder keeps one shared factory, since the
 * class has no fields.
 */
package com.jalbenex.feature.account.impl.contributor;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ContributorsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never enters the set.
    return Preconditions.checkNotNullFromProvides(ContributorsActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ContributorsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContributorsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
