/*
 * Exposes the debug module's AppCompat delegate provider to Dagger by calling the module's method
 * each time get runs. A null result is rejected, so consumers always receive an object.
 */
package com.jalbenex.feature.debug.noop;

import com.jalbenex.feature.debug.api.DebugAppCompatDelegateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebugNoopModule_ProvidesDebugAppCompatDelegateProviderFactory implements Factory<DebugAppCompatDelegateProvider> {
  /**
   * get reads this field, so it must be assigned before the first call.
   */
  public DebugNoopModule module;

  @Override
  public DebugAppCompatDelegateProvider get() {
    return providesDebugAppCompatDelegateProvider(module);
  }

  public static DebugAppCompatDelegateProvider providesDebugAppCompatDelegateProvider(DebugNoopModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesDebugAppCompatDelegateProvider());
  }
}
