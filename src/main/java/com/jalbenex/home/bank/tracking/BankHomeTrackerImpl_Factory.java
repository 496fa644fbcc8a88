/*
 * Builds BankHomeTrackerImpl objects for dependency injection: get() takes a Context from
 * contextProvider and hands it to newInstance, which calls the constructor. get() caches nothing,
 * so each call yields a new tracker, and contextProvider must be set before the first call.
 */
package com.jalbenex.home.bank.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankHomeTrackerImpl_Factory implements Factory<BankHomeTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public BankHomeTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BankHomeTrackerImpl newInstance(Context context) {
    return new BankHomeTrackerImpl(context);
  }
}
