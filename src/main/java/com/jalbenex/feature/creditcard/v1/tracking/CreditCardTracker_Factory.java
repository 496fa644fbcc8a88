/*
 * Creates CreditCardTracker objects from a single Context taken from contextProvider; newInstance
 * calls the constructor, and get builds a new tracker on each call.
 */
package com.jalbenex.feature.creditcard.v1.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context supplied is the one bound under ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreditCardTracker_Factory implements Factory<CreditCardTracker> {
  public Provider<Context> contextProvider;

  @Override
  public CreditCardTracker get() {
    return newInstance(contextProvider.get());
  }

  public static CreditCardTracker newInstance(Context context) {
    return new CreditCardTracker(context);
  }
}
