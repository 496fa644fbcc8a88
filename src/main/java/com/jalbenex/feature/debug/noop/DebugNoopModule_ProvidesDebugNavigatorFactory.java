/*
 * Hands Dagger the DebugNavigator that the debug module supplies, checking that it is not null
 * before returning it.
 */
package com.jalbenex.feature.debug.noop;

import com.jalbenex.feature.debug.api.DebugNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebugNoopModule_ProvidesDebugNavigatorFactory implements Factory<DebugNavigator> {
  public DebugNoopModule module;

  @Override
  public DebugNavigator get() {
    return providesDebugNavigator(module);
  }

  public static DebugNavigator providesDebugNavigator(DebugNoopModule module) {
    // Calls the module on each invocation and fails fast with a NullPointerException if the method
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.providesDebugNavigator());
  }
}
