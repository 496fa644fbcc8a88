/*
 * Creates PayWallTrackerImpl from an Android Context. get() reads contextProvider and passes the
 * context to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.paywall.tracking;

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
public final class PayWallTrackerImpl_Factory implements Factory<PayWallTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public PayWallTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PayWallTrackerImpl newInstance(Context context) {
    return new PayWallTrackerImpl(context);
  }
}
