/*
 * Dagger factory for the singleton-scoped TooltipHelper. get reads a SharedPreferencesManager from
 * managerProvider and passes it to newInstance, so both paths build the helper through the same
 * constructor call.
 */
package com.jalbenex.core.platform.view.tooltip;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TooltipHelper_Factory implements Factory<TooltipHelper> {
  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public TooltipHelper get() {
    return newInstance(managerProvider.get());
  }

  public static TooltipHelper newInstance(SharedPreferencesManager manager) {
    return new TooltipHelper(manager);
  }
}
