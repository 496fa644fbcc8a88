/*
 * Creates SettingsTracker from the application Context supplied by contextProvider, which must be
 * set before get() is called.
 */
package com.jalbenex.feature.settings.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsTracker_Factory implements Factory<SettingsTracker> {
  public Provider<Context> contextProvider;

  @Override
  public SettingsTracker get() {
    // The Singleton scope recorded on the class lets the component keep one instance, while this
    // method builds a new tracker on each call.
    return newInstance(contextProvider.get());
  }

  public static SettingsTracker newInstance(Context context) {
    return new SettingsTracker(context);
  }
}
