/*
 * Creates a GetInsuranceCategories from a Context. get() takes a Context from contextProvider on
 * each call and hands it to newInstance, so every call yields a separate object.
 */
package com.jalbenex.feature.insurance.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetInsuranceCategories_Factory implements Factory<GetInsuranceCategories> {
  /**
   * Supplies the application Context. It has to be set before the first get(), since get() calls
   * it directly.
   */
  public Provider<Context> contextProvider;

  @Override
  public GetInsuranceCategories get() {
    return newInstance(contextProvider.get());
  }

  public static GetInsuranceCategories newInstance(Context context) {
    return new GetInsuranceCategories(context);
  }
}
