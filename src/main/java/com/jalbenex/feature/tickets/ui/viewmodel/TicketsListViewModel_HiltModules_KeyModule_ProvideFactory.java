/*
 * Exposes KeyModule.provide to Dagger as a factory of String. get and the static provide both
 * route to the module method, and checkNotNullFromProvides rejects a null result with an
 * exception. The factory keeps no state, so the single instance in InstanceHolder serves every
 * caller.
 */
package com.jalbenex.feature.tickets.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketsListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
