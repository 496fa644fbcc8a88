/*
 * Supplies GetContactLessProvidersImpl to Dagger by reading a Context from contextProvider on each
 * get() and passing it to the constructor. The qualifier metadata records that this Context is
 * bound under the ApplicationContext qualifier.
 */
package com.jalbenex.feature.lydiacard.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetContactLessProvidersImpl_Factory implements Factory<GetContactLessProvidersImpl> {
  /**
   * It must be assigned before get() runs, because get() dereferences it with no null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public GetContactLessProvidersImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Lets callers build the use case with a Context they already hold, without going through a
   * Provider.
   */
  public static GetContactLessProvidersImpl newInstance(Context context) {
    return new GetContactLessProvidersImpl(context);
  }
}
