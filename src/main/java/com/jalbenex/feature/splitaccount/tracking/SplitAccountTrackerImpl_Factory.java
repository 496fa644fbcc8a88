/*
 * Dagger factory for SplitAccountTrackerImpl: get takes a Context from contextProvider and passes
 * it to newInstance, which calls the constructor. The qualifier metadata marks that Context as the
 * application-context binding.
 */
package com.jalbenex.feature.splitaccount.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SplitAccountTrackerImpl_Factory implements Factory<SplitAccountTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public SplitAccountTrackerImpl get() {
    // contextProvider is a public field with no default, so it must be assigned before get runs or
    // this line throws NullPointerException.
    return newInstance(contextProvider.get());
  }

  public static SplitAccountTrackerImpl newInstance(Context context) {
    return new SplitAccountTrackerImpl(context);
  }
}
