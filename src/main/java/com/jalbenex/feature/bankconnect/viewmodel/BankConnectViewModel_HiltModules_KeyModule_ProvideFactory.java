/*
 * Supplies the KeyModule key-set string to the injector. get() delegates to the static provide(),
 * which calls KeyModule.provide() and null-checks the result.
 */
package com.jalbenex.feature.bankconnect.viewmodel;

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
public final class BankConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing key fails at injection time and never reaches the set.
    return Preconditions.checkNotNullFromProvides(BankConnectViewModel_HiltModules.KeyModule.provide());
  }

  // The factory holds no state, so this one shared instance serves every request.
  public static final class InstanceHolder {
    public static final BankConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
