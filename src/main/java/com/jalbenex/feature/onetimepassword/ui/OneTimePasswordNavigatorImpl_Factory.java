/*
 * Supplies OneTimePasswordNavigatorImpl, which takes no dependencies: get and newInstance both
 * call the no-argument constructor, making a fresh navigator each time.
 */
package com.jalbenex.feature.onetimepassword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePasswordNavigatorImpl_Factory implements Factory<OneTimePasswordNavigatorImpl> {
  @Override
  public OneTimePasswordNavigatorImpl get() {
    return newInstance();
  }

  public static OneTimePasswordNavigatorImpl newInstance() {
    return new OneTimePasswordNavigatorImpl();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first used, which gives one shared
   * factory without any locking.
   */
  public static final class InstanceHolder {
    public static final OneTimePasswordNavigatorImpl_Factory INSTANCE = new OneTimePasswordNavigatorImpl_Factory();
  }
}
