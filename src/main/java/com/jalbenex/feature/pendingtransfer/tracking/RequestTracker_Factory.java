/*
 * Supplies RequestTracker objects built from an application-qualified Context provider, and the
 * metadata records Singleton scope. get() itself does not cache anything: each call resolves the
 * Context and constructs a new RequestTracker.
 */
package com.jalbenex.feature.pendingtransfer.tracking;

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
    "rawtypes"
})
public final class RequestTracker_Factory implements Factory<RequestTracker> {
  public Provider<Context> contextProvider;

  @Override
  public RequestTracker get() {
    return newInstance(contextProvider.get());
  }

  public static RequestTracker newInstance(Context context) {
    return new RequestTracker(context);
  }
}
