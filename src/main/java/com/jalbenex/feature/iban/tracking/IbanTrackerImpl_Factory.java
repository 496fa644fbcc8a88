/*
 * Creates a new IbanTrackerImpl around a Context on every get(). The qualifier metadata marks that
 * Context as the application-context binding, so it is not tied to any single activity.
 */
package com.jalbenex.feature.iban.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IbanTrackerImpl_Factory implements Factory<IbanTrackerImpl> {
  /**
   * Must be assigned before get(); it supplies the application Context.
   */
  public Provider<Context> contextProvider;

  @Override
  public IbanTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IbanTrackerImpl newInstance(Context context) {
    return new IbanTrackerImpl(context);
  }
}
