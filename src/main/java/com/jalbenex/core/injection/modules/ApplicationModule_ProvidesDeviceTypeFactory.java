/*
 * Supplies a String from ApplicationModule.providesDeviceType using a Context fetched from
 * contextProvider, and throws NullPointerException if the module returns null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.DeviceType",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesDeviceTypeFactory implements Factory<String> {
  public ApplicationModule module;

  public Provider<Context> contextProvider;

  public static String providesDeviceType(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceType(context));
  }

  // Unscoped and uncached: every call fetches a Context and asks the module again, so results can
  // differ between calls if the module's answer does.
  @Override
  public String get() {
    return providesDeviceType(module, contextProvider.get());
  }
}
