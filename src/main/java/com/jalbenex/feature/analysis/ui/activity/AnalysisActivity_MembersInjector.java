/*
 * Fills AnalysisActivity's tracker field. injectMembers pulls a value from trackerProvider and
 * passes it to the static injectTracker, which assigns the field on the instance directly.
 */
package com.jalbenex.feature.analysis.ui.activity;

import com.jalbenex.feature.analysis.tracking.AnalysisTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class AnalysisActivity_MembersInjector implements MembersInjector<AnalysisActivity> {
  public Provider<AnalysisTracker> trackerProvider;

  @Override
  public void injectMembers(AnalysisActivity instance) {
    // The provider's get is called on every injection, so whether two activities share one tracker
    // depends on that provider's binding.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.AnalysisActivity.tracker")
  public static void injectTracker(AnalysisActivity instance, AnalysisTracker tracker) {
    instance.tracker = tracker;
  }
}
