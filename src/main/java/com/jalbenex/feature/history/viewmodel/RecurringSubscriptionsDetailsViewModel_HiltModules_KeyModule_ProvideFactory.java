/*
 * Dagger's provider for this view model's KeySet string. get() and the static provide() both call
 * KeyModule.provide() and wrap it in checkNotNullFromProvides, so a null key fails injection with
 * NullPointerException instead of being added to the set.
 */
package com.jalbenex.feature.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecurringSubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringSubscriptionsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * get() reads no fields, so a single shared factory suffices. The holder class delays creating
   * it until INSTANCE is first accessed, and the JVM runs that initialisation once.
   */
  public static final class InstanceHolder {
    public static final RecurringSubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringSubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
