/*
 * Supplies the Named-qualified AnalysisNetworkService built from a Retrofit instance. get resolves
 * retrofitProvider and calls AnalysisSingletonModule.provideAnalysisNetworkService through the
 * static method. That method rejects a null service with checkNotNullFromProvides. No result is
 * kept between calls, so each get asks the module again.
 */
package com.jalbenex.feature.analysis.core.di;

import com.jalbenex.feature.analysis.data.network.service.AnalysisNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AnalysisSingletonModule_ProvideAnalysisNetworkServiceFactory implements Factory<AnalysisNetworkService> {
  /**
   * module and retrofitProvider must both be assigned before get is used.
   */
  public AnalysisSingletonModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public AnalysisNetworkService get() {
    return provideAnalysisNetworkService(module, retrofitProvider.get());
  }

  public static AnalysisNetworkService provideAnalysisNetworkService(AnalysisSingletonModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalysisNetworkService(retrofit));
  }
}
