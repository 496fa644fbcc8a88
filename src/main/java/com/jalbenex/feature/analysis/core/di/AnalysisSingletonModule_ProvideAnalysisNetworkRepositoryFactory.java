/*
 * Supplies the Named-qualified AnalysisRepository. get takes a Network from networkProvider and
 * hands it with module to AnalysisSingletonModule.provideAnalysisNetworkRepository.
 * checkNotNullFromProvides turns a null result into a NullPointerException. The Singleton scope
 * appears only as metadata, so keeping a single repository is up to whatever calls get.
 */
package com.jalbenex.feature.analysis.core.di;

import com.jalbenex.feature.analysis.data.AnalysisRepository;
import com.jalbenex.feature.analysis.data.AnalysisRepository.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AnalysisSingletonModule_ProvideAnalysisNetworkRepositoryFactory implements Factory<AnalysisRepository> {
  /**
   * Both fields must be set before get; if either is null, get throws NullPointerException.
   */
  public AnalysisSingletonModule module;

  public Provider<Network> networkProvider;

  @Override
  public AnalysisRepository get() {
    return provideAnalysisNetworkRepository(module, networkProvider.get());
  }

  public static AnalysisRepository provideAnalysisNetworkRepository(AnalysisSingletonModule instance,
      Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalysisNetworkRepository(network));
  }
}
