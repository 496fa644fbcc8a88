/*
 * Constructs FetchVoucherCroppedPosition with a Context read from contextProvider on each get();
 * the qualifier metadata marks that Context as the application context.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FetchVoucherCroppedPosition_Factory implements Factory<FetchVoucherCroppedPosition> {
  /**
   * Must be assigned before get(), because get() dereferences it without a check.
   */
  public Provider<Context> contextProvider;

  @Override
  public FetchVoucherCroppedPosition get() {
    return newInstance(contextProvider.get());
  }

  public static FetchVoucherCroppedPosition newInstance(Context context) {
    return new FetchVoucherCroppedPosition(context);
  }
}
