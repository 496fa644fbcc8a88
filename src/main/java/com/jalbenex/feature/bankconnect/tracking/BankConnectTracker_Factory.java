/*
 * Creates a BankConnectTracker from a Context. The metadata marks the tracker as Singleton-scoped
 * and its Context as the ApplicationContext-qualified one.
 */
package com.jalbenex.feature.bankconnect.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankConnectTracker_Factory implements Factory<BankConnectTracker> {
  public Provider<Context> contextProvider;

  @Override
  public BankConnectTracker get() {
    // Each call builds a new tracker; keeping a single one is left to the component that uses this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static BankConnectTracker newInstance(Context context) {
    return new BankConnectTracker(context);
  }
}
