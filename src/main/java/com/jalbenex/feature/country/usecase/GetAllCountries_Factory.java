/*
 * Creates GetAllCountries use cases for Dagger from a Context marked with the ApplicationContext
 * qualifier.
 */
package com.jalbenex.feature.country.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class GetAllCountries_Factory implements Factory<GetAllCountries> {
  public Provider<Context> contextProvider;

  @Override
  public GetAllCountries get() {
    // contextProvider is asked again on every get(), and no scope is recorded, so each call yields
    // a separate use case.
    return newInstance(contextProvider.get());
  }

  public static GetAllCountries newInstance(Context context) {
    return new GetAllCountries(context);
  }
}
