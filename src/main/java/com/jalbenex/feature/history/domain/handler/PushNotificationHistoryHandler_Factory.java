/*
 * Creates PushNotificationHistoryHandler objects through the no-argument constructor, so this
 * factory needs no dependencies or fields.
 */
package com.jalbenex.feature.history.domain.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushNotificationHistoryHandler_Factory implements Factory<PushNotificationHistoryHandler> {
  @Override
  public PushNotificationHistoryHandler get() {
    // Every call produces a new handler; no instance is kept.
    return newInstance();
  }

  public static PushNotificationHistoryHandler newInstance() {
    return new PushNotificationHistoryHandler();
  }

  /**
   * Holds one shared factory instance, which is created only when InstanceHolder is first
   * accessed.
   */
  public static final class InstanceHolder {
    public static final PushNotificationHistoryHandler_Factory INSTANCE = new PushNotificationHistoryHandler_Factory();
  }
}
