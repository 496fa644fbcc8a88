/*
 * Supplies the Gson from LegacyNetworkModule.providesNetworkGson under the NetworkGson qualifier,
 * which separates it from any other Gson binding, and rejects a null result.
 */
package com.jalbenex.core.injection.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata: the binding is unscoped, so each get() asks the module for its Gson again.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyNetworkModule_ProvidesNetworkGsonFactory implements Factory<Gson> {
  public LegacyNetworkModule module;

  public static Gson providesNetworkGson(LegacyNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkGson());
  }

  @Override
  public Gson get() {
    return providesNetworkGson(module);
  }
}
