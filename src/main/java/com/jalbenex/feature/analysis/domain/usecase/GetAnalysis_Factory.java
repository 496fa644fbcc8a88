/*
 * Supplies GetAnalysis use cases: get resolves an AnalysisRepository through repositoryProvider
 * and hands it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.analysis.domain.usecase;

import com.jalbenex.feature.analysis.data.AnalysisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetAnalysis_Factory implements Factory<GetAnalysis> {
  public Provider<AnalysisRepository> repositoryProvider;

  @Override
  public GetAnalysis get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so code that already holds a repository can build a GetAnalysis without any provider.
   */
  public static GetAnalysis newInstance(AnalysisRepository repository) {
    return new GetAnalysis(repository);
  }
}
