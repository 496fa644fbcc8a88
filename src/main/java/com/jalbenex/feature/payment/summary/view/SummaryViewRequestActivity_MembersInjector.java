/*
 * Fills the one injected field of a SummaryViewRequestActivity, its FeatureSynchronizer: the
 * constructor stores the provider, injectMembers resolves it, and the static setter does the
 * assignment, so that setter can also be called alone with a ready value.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryViewRequestActivity_MembersInjector implements MembersInjector<SummaryViewRequestActivity> {
  private final Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public SummaryViewRequestActivity_MembersInjector(
      Provider<FeatureSynchronizer> featureSynchronizerProvider) {
    this.featureSynchronizerProvider = featureSynchronizerProvider;
  }

  @Override
  public void injectMembers(SummaryViewRequestActivity instance) {
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivity.featureSynchronizer")
  public static void injectFeatureSynchronizer(SummaryViewRequestActivity instance,
      FeatureSynchronizer featureSynchronizer) {
    // Direct field write with no check, so the field must be visible from this package.
    instance.featureSynchronizer = featureSynchronizer;
  }
}
