/*
 * Creates a GooglePayTracker from the application Context that contextProvider supplies. get()
 * builds a new tracker every time it is called; the Singleton scope named in the annotation is not
 * applied by this class.
 */
package com.jalbenex.feature.lydiacard.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GooglePayTracker_Factory implements Factory<GooglePayTracker> {
  public Provider<Context> contextProvider;

  @Override
  public GooglePayTracker get() {
    return newInstance(contextProvider.get());
  }

  public static GooglePayTracker newInstance(Context context) {
    return new GooglePayTracker(context);
  }
}
