/*
 * Produces GetRewind use cases in two steps: get fetches an AnalysisRepository from
 * repositoryProvider, then newInstance wraps it in a new GetRewind.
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
public final class GetRewind_Factory implements Factory<GetRewind> {
  /**
   * Defaults to null, so calling get before this field is set throws a NullPointerException.
   */
  public Provider<AnalysisRepository> repositoryProvider;

  @Override
  public GetRewind get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRewind newInstance(AnalysisRepository repository) {
    return new GetRewind(repository);
  }
}
