/*
 * Creates AnalysisTracker objects from an Android Context obtained through contextProvider; get
 * delegates to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.analysis.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, but get caches nothing and builds a new tracker on every
 * call, so keeping one instance is up to whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalysisTracker_Factory implements Factory<AnalysisTracker> {
  public Provider<Context> contextProvider;

  @Override
  public AnalysisTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AnalysisTracker newInstance(Context context) {
    return new AnalysisTracker(context);
  }
}
