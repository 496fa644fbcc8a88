/*
 * Creates PushNotificationNavigatorImpl through its no-argument constructor, and InstanceHolder
 * keeps a single shared factory instance.
 */
package com.jalbenex.feature.pushnotification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationNavigatorImpl_Factory implements Factory<PushNotificationNavigatorImpl> {
  @Override
  public PushNotificationNavigatorImpl get() {
    return newInstance();
  }

  public static PushNotificationNavigatorImpl newInstance() {
    // A new navigator is built on every call. The Singleton metadata on the class does not make
    // this method cache anything.
    return new PushNotificationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final PushNotificationNavigatorImpl_Factory INSTANCE = new PushNotificationNavigatorImpl_Factory();
  }
}
