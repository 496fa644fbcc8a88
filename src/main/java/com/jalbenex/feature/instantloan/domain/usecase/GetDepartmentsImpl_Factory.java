/*
 * Constructs a new GetDepartmentsImpl on each get() call from the Android Context supplied by
 * contextProvider.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetDepartmentsImpl_Factory implements Factory<GetDepartmentsImpl> {
  /**
   * Expected to yield the application Context, per the ApplicationContext qualifier recorded on
   * the class, rather than an activity-bound one.
   */
  public Provider<Context> contextProvider;

  @Override
  public GetDepartmentsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GetDepartmentsImpl newInstance(Context context) {
    return new GetDepartmentsImpl(context);
  }
}
