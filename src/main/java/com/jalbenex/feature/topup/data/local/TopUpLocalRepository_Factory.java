/*
 * Creates TopUpLocalRepository objects, which need no dependencies. get() and newInstance() both
 * call the no-argument constructor, so each call returns a new object.
 */
package com.jalbenex.feature.topup.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopUpLocalRepository_Factory implements Factory<TopUpLocalRepository> {
  @Override
  public TopUpLocalRepository get() {
    return newInstance();
  }

  public static TopUpLocalRepository newInstance() {
    return new TopUpLocalRepository();
  }

  /**
   * The holder class is initialised on first access, which creates one shared factory, and that
   * works because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final TopUpLocalRepository_Factory INSTANCE = new TopUpLocalRepository_Factory();
  }
}
