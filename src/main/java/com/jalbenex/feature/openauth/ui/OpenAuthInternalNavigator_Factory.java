/*
 * Dagger factory for OpenAuthInternalNavigator, which takes no dependencies, so get() just calls
 * the no-argument constructor through newInstance.
 */
package com.jalbenex.feature.openauth.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenAuthInternalNavigator_Factory implements Factory<OpenAuthInternalNavigator> {
  @Override
  public OpenAuthInternalNavigator get() {
    return newInstance();
  }

  public static OpenAuthInternalNavigator newInstance() {
    return new OpenAuthInternalNavigator();
  }

  /**
   * Lazily holds one shared factory; the JVM creates INSTANCE when this class is first used.
   */
  public static final class InstanceHolder {
    public static final OpenAuthInternalNavigator_Factory INSTANCE = new OpenAuthInternalNavigator_Factory();
  }
}
