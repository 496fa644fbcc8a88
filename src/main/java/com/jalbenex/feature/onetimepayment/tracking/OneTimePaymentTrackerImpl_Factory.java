/*
 * Creates OneTimePaymentTrackerImpl for Dagger by taking a Context from contextProvider on each
 * get() and passing it through newInstance() to the constructor; the qualifier metadata marks that
 * Context as the application context.
 */
package com.jalbenex.feature.onetimepayment.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTimePaymentTrackerImpl_Factory implements Factory<OneTimePaymentTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public OneTimePaymentTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static, so code that already holds a Context can build the tracker without going through a
   * provider.
   */
  public static OneTimePaymentTrackerImpl newInstance(Context context) {
    return new OneTimePaymentTrackerImpl(context);
  }
}
