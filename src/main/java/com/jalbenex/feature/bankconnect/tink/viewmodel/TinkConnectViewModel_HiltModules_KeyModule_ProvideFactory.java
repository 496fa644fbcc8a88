/*
 * Supplies TinkConnectViewModel's KeySet string to Dagger: get() delegates to the static
 * provide(), which calls KeyModule.provide() and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TinkConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(TinkConnectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    public static final TinkConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TinkConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
