/*
 * Dagger factory for DeviceAuthManager. get() reads the application context from contextProvider,
 * which must be assigned first, and newInstance builds a new manager from it on each call. The
 * metadata declares singleton scope, so reusing one instance is handled outside this class.
 */
package com.jalbenex.core.platform.security;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceAuthManager_Factory implements Factory<DeviceAuthManager> {
  public Provider<Context> contextProvider;

  @Override
  public DeviceAuthManager get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceAuthManager newInstance(Context context) {
    return new DeviceAuthManager(context);
  }
}
