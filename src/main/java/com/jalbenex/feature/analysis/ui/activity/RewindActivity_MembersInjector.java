package com.jalbenex.feature.analysis.ui.activity;

import com.jalbenex.feature.analysis.tracking.AnalysisTracker;
import com.jalbenex.feature.analysis.ui.AnalysisInternalNavigator;
import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.topup.ui.TopUpNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills RewindActivity's four injected fields. Each setter writes the field directly, so none of
 * them can be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class RewindActivity_MembersInjector implements MembersInjector<RewindActivity> {
  /**
   * The field names in these signatures must match RewindActivity's fields exactly.
   */
  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.navigator")
  public static void injectNavigator(RewindActivity instance, AnalysisNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.topUpNavigator")
  public static void injectTopUpNavigator(RewindActivity instance, TopUpNavigator topUpNavigator) {
    // The top-up navigator comes from the topup feature, so RewindActivity depends on that module.
    instance.topUpNavigator = topUpNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.tracker")
  public static void injectTracker(RewindActivity instance, AnalysisTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.internalNavigator")
  public static void injectInternalNavigator(RewindActivity instance,
      AnalysisInternalNavigator internalNavigator) {
    // This is kept separate from navigator because it has its own type, AnalysisInternalNavigator.
    instance.internalNavigator = internalNavigator;
  }
}
