/*
 * Creates an InsuranceTrackerImpl for the dependency graph from a single Context dependency. get()
 * reads contextProvider on every call and passes the result to the static newInstance, which does
 * the construction.
 */
package com.jalbenex.feature.insurance.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InsuranceTrackerImpl_Factory implements Factory<InsuranceTrackerImpl> {
  /**
   * Source of the application Context. It must be assigned before get() runs, because get()
   * dereferences it without a null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public InsuranceTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InsuranceTrackerImpl newInstance(Context context) {
    return new InsuranceTrackerImpl(context);
  }
}
