/*
 * Dagger factory for InstantLoanEvenTracker. get takes a Context from contextProvider, which the
 * qualifier metadata marks as the application context, and newInstance passes it to the
 * constructor. Each get builds a new tracker.
 */
package com.jalbenex.feature.credit.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantLoanEvenTracker_Factory implements Factory<InstantLoanEvenTracker> {
  public Provider<Context> contextProvider;

  @Override
  public InstantLoanEvenTracker get() {
    return newInstance(contextProvider.get());
  }

  public static InstantLoanEvenTracker newInstance(Context context) {
    return new InstantLoanEvenTracker(context);
  }
}
