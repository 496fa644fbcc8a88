/*
 * Provides OCR to Dagger, constructing it with the Context resolved from contextProvider on each
 * get() call.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OCR_Factory implements Factory<OCR> {
  /**
   * This single Context is the parameter that carries the application-context qualifier.
   */
  public Provider<Context> contextProvider;

  @Override
  public OCR get() {
    return newInstance(contextProvider.get());
  }

  public static OCR newInstance(Context context) {
    return new OCR(context);
  }
}
