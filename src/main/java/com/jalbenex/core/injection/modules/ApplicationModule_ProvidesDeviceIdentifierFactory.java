/*
 * Supplies a String from ApplicationModule.providesDeviceIdentifier, passing it the Context taken
 * from contextProvider on each get() and refusing a null String.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped. Both this and the device-type factory yield
 * a plain String, so only the qualifier names tell the two bindings apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.DeviceIdentifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesDeviceIdentifierFactory implements Factory<String> {
  public ApplicationModule module;

  public Provider<Context> contextProvider;

  public static String providesDeviceIdentifier(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceIdentifier(context));
  }

  @Override
  public String get() {
    return providesDeviceIdentifier(module, contextProvider.get());
  }
}
