/*
 * Supplies the view model key string for the KeySet binding by delegating to
 * AccountMembersViewModel_HiltModules.KeyModule.provide and rejecting a null result.
 */
package com.jalbenex.feature.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null key.
    return Preconditions.checkNotNullFromProvides(AccountMembersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance is enough because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final AccountMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
