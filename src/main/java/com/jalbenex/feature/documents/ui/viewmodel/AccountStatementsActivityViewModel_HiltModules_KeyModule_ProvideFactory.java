/*
 * Exposes the KeyModule key as a Factory<String>. Both get() and the static provide() delegate to
 * KeyModule.provide() and null-check the result. The factory holds no state, so one shared
 * instance in InstanceHolder is enough.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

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
public final class AccountStatementsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(AccountStatementsActivityViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's single instance is created when InstanceHolder is first accessed, not when the
  // outer class loads.
  public static final class InstanceHolder {
    public static final AccountStatementsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
