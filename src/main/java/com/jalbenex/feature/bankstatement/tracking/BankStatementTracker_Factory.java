/*
 * Creates a BankStatementTracker from a Context, and the qualifier metadata records that the
 * Context comes from Hilt's ApplicationContext binding.
 */
package com.jalbenex.feature.bankstatement.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankStatementTracker_Factory implements Factory<BankStatementTracker> {
  public Provider<Context> contextProvider;

  @Override
  public BankStatementTracker get() {
    // A new tracker is built on every call to get().
    return newInstance(contextProvider.get());
  }

  public static BankStatementTracker newInstance(Context context) {
    return new BankStatementTracker(context);
  }
}
