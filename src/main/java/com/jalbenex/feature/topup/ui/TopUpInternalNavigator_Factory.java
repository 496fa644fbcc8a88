package com.jalbenex.feature.topup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopUpInternalNavigator_Factory implements Factory<TopUpInternalNavigator> {
  /**
   * The navigator takes no dependencies, so each call just returns a fresh instance.
   */
  @Override
  public TopUpInternalNavigator get() {
    return newInstance();
  }

  public static TopUpInternalNavigator newInstance() {
    return new TopUpInternalNavigator();
  }

  /**
   * One shared factory instance is enough because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final TopUpInternalNavigator_Factory INSTANCE = new TopUpInternalNavigator_Factory();
  }
}
