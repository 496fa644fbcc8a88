/*
 * Hands out the AppsFlyerLib instance that TrackingModule returns; it needs no inputs beyond the
 * module itself.
 */
package com.jalbenex.core.injection.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here, because this class caches nothing and
 * calls the module again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  public TrackingModule module;

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
