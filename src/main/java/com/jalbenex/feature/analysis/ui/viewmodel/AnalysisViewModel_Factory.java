/*
 * Builds AnalysisViewModel objects. get takes a GetAnalysis from analysisProvider and passes it to
 * newInstance, which calls the constructor.
 */
package com.jalbenex.feature.analysis.ui.viewmodel;

import com.jalbenex.feature.analysis.domain.usecase.GetAnalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalysisViewModel_Factory implements Factory<AnalysisViewModel> {
  public Provider<GetAnalysis> analysisProvider;

  @Override
  public AnalysisViewModel get() {
    // Every get call constructs a new view model.
    return newInstance(analysisProvider.get());
  }

  public static AnalysisViewModel newInstance(GetAnalysis analysis) {
    return new AnalysisViewModel(analysis);
  }
}
