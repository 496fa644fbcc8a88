/*
 * Supplies CreditLineEventTracker objects to Dagger by reading a Context from contextProvider and
 * passing it to the tracker's constructor. The annotations record singleton scope and the
 * application-context qualifier for that Context.
 */
package com.jalbenex.feature.creditline.tracking;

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
public final class CreditLineEventTracker_Factory implements Factory<CreditLineEventTracker> {
  // Must be assigned before get runs, because get dereferences it without a check.
  public Provider<Context> contextProvider;

  // Builds a new tracker on each call and caches nothing itself.
  @Override
  public CreditLineEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static CreditLineEventTracker newInstance(Context context) {
    return new CreditLineEventTracker(context);
  }
}
