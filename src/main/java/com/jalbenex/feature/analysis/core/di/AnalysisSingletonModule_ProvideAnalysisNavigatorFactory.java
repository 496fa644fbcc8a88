/*
 * Supplies the AnalysisNavigator binding. get resolves an AnalysisNavigatorImpl from implProvider
 * and passes it with module to AnalysisSingletonModule.provideAnalysisNavigator. The static method
 * rejects a null result through checkNotNullFromProvides. Singleton scope appears only as
 * metadata, so each get call runs the module method again.
 */
package com.jalbenex.feature.analysis.core.di;

import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.analysis.ui.AnalysisNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalysisSingletonModule_ProvideAnalysisNavigatorFactory implements Factory<AnalysisNavigator> {
  /**
   * module and implProvider must both be set before get is called. The static method can also be
   * called directly with other values.
   */
  public AnalysisSingletonModule module;

  public Provider<AnalysisNavigatorImpl> implProvider;

  @Override
  public AnalysisNavigator get() {
    return provideAnalysisNavigator(module, implProvider.get());
  }

  public static AnalysisNavigator provideAnalysisNavigator(AnalysisSingletonModule instance,
      AnalysisNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalysisNavigator(impl));
  }
}
