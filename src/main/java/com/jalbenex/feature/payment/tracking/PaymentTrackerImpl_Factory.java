/*
 * Creates PaymentTrackerImpl from the application Context that contextProvider supplies. The
 * metadata marks the binding as singleton-scoped, so the component keeps the single instance; this
 * factory itself builds a new object on every get().
 */
package com.jalbenex.feature.payment.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentTrackerImpl_Factory implements Factory<PaymentTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public PaymentTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentTrackerImpl newInstance(Context context) {
    return new PaymentTrackerImpl(context);
  }
}
