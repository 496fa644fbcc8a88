/*
 * Supplies AnalysisInternalNavigator objects, which take no dependencies, so get simply calls
 * newInstance and the factory keeps no state.
 */
package com.jalbenex.feature.analysis.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalysisInternalNavigator_Factory implements Factory<AnalysisInternalNavigator> {
  @Override
  public AnalysisInternalNavigator get() {
    return newInstance();
  }

  public static AnalysisInternalNavigator newInstance() {
    return new AnalysisInternalNavigator();
  }

  /**
   * The JVM builds the shared INSTANCE only when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final AnalysisInternalNavigator_Factory INSTANCE = new AnalysisInternalNavigator_Factory();
  }
}
