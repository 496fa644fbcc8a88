/*
 * Supplies the view-model key string from KeyModule. get() delegates to the static provide(),
 * which calls KeyModule.provide() and passes the result through checkNotNullFromProvides. A null
 * key therefore fails with an exception instead of entering the set.
 */
package com.jalbenex.feature.p2pdestination.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PDestinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PDestinationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so this single instance is shared by all callers.
   */
  public static final class InstanceHolder {
    public static final P2PDestinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PDestinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
