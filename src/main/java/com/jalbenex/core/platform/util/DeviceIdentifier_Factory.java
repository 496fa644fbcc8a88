/*
 * Dagger factory that passes the application context from contextProvider, which must be assigned
 * before get(), to a new DeviceIdentifier on each call. Unlike the security factories, its scope
 * metadata names no scope.
 */
package com.jalbenex.core.platform.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIdentifier_Factory implements Factory<DeviceIdentifier> {
  public Provider<Context> contextProvider;

  @Override
  public DeviceIdentifier get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceIdentifier newInstance(Context context) {
    return new DeviceIdentifier(context);
  }
}
