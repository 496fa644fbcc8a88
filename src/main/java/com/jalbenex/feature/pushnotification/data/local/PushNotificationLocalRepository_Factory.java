/*
 * Builds PushNotificationLocalRepository with its no-argument constructor. The repository takes no
 * dependencies, so get only delegates to newInstance.
 */
package com.jalbenex.feature.pushnotification.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationLocalRepository_Factory implements Factory<PushNotificationLocalRepository> {
  @Override
  public PushNotificationLocalRepository get() {
    return newInstance();
  }

  public static PushNotificationLocalRepository newInstance() {
    return new PushNotificationLocalRepository();
  }

  /**
   * Holds one shared factory. The JVM creates it lazily the first time InstanceHolder is used, and
   * a factory with no state needs no further copies.
   */
  public static final class InstanceHolder {
    public static final PushNotificationLocalRepository_Factory INSTANCE = new PushNotificationLocalRepository_Factory();
  }
}
