/*
 * Dagger factory that creates an OpenAuthTracker from an Android Context; get() resolves the
 * context from contextProvider and delegates to newInstance.
 */
package com.jalbenex.feature.openauth.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenAuthTracker_Factory implements Factory<OpenAuthTracker> {
  public Provider<Context> contextProvider;

  @Override
  public OpenAuthTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * A caller that already holds a Context can build the tracker here directly, without a provider.
   */
  public static OpenAuthTracker newInstance(Context context) {
    return new OpenAuthTracker(context);
  }
}
