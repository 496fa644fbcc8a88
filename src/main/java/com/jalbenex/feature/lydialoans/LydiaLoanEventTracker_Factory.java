package com.jalbenex.feature.lydialoans;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LydiaLoanEventTracker_Factory implements Factory<LydiaLoanEventTracker> {
  /**
   * This provider is read on every get() call, so each call builds a new tracker from whatever
   * context it supplies at that moment.
   */
  public Provider<Context> contextProvider;

  @Override
  public LydiaLoanEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static LydiaLoanEventTracker newInstance(Context context) {
    return new LydiaLoanEventTracker(context);
  }
}
