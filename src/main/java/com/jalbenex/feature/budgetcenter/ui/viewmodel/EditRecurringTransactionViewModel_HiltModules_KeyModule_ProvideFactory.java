/*
 * Dagger factory for EditRecurringTransactionViewModel's key-set string. Both get() and the static
 * provide() delegate to KeyModule.provide() with a non-null check, and InstanceHolder holds a
 * single shared instance.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditRecurringTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If KeyModule.provide() returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null into the set.
    return Preconditions.checkNotNullFromProvides(EditRecurringTransactionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating this stateless factory until INSTANCE is first read.
     */
    public static final EditRecurringTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRecurringTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
