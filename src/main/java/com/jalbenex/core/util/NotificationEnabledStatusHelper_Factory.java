/*
 * Creates a NotificationEnabledStatusHelper from the application Context in contextProvider. get()
 * builds a new helper on each call and keeps nothing. The Singleton scope is recorded only as
 * metadata, and newInstance builds a helper directly from a given Context.
 */
package com.jalbenex.core.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class NotificationEnabledStatusHelper_Factory implements Factory<NotificationEnabledStatusHelper> {
     public Provider<Context> contextProvider;

     @Override
     public NotificationEnabledStatusHelper get() {
          return newInstance(contextProvider.get());
     }

     public static NotificationEnabledStatusHelper newInstance(Context context) {
          return new NotificationEnabledStatusHelper(context);
     }
}
