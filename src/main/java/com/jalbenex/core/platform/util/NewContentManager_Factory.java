/*
 * Builds a NewContentManager for the dependency graph: get pulls a SharedPreferencesManager from
 * its provider and passes it to the constructor through newInstance.
 */
package com.jalbenex.core.platform.util;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewContentManager_Factory implements Factory<NewContentManager> {
  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  @Override
  public NewContentManager get() {
    // get caches nothing, so each call asks the provider again and builds a new NewContentManager,
    // whatever the singleton scope metadata says.
    return newInstance(preferencesManagerProvider.get());
  }

  public static NewContentManager newInstance(SharedPreferencesManager preferencesManager) {
    return new NewContentManager(preferencesManager);
  }
}
