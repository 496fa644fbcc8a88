/*
 * Creates a PinCodeLocalRepository from the one Context supplied by contextProvider; the only
 * qualifier recorded for this binding is ApplicationContext.
 */
package com.jalbenex.feature.checkauth.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PinCodeLocalRepository_Factory implements Factory<PinCodeLocalRepository> {
  public Provider<Context> contextProvider;

  /**
   * Returns a new repository per call and needs contextProvider assigned first.
   */
  @Override
  public PinCodeLocalRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PinCodeLocalRepository newInstance(Context context) {
    return new PinCodeLocalRepository(context);
  }
}
