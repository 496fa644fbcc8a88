/*
 * Fills RewindActivity's four injected fields. injectMembers takes one value from each provider
 * and hands it to the matching static setter, which assigns the field on the instance directly.
 * The setters are public and static, so a single field can also be set on its own.
 */
package com.jalbenex.feature.analysis.ui.activity;

import com.jalbenex.feature.analysis.tracking.AnalysisTracker;
import com.jalbenex.feature.analysis.ui.AnalysisInternalNavigator;
import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.topup.ui.TopUpNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RewindActivity_MembersInjector implements MembersInjector<RewindActivity> {
  public Provider<AnalysisNavigator> navigatorProvider;
  public Provider<TopUpNavigator> topUpNavigatorProvider;
  public Provider<AnalysisTracker> trackerProvider;
  public Provider<AnalysisInternalNavigator> internalNavigatorProvider;

  @Override
  public void injectMembers(RewindActivity instance) {
    // Fields are set in order: navigator, top-up navigator, tracker, then internal navigator. Each
    // provider's get runs once per call, so a provider that throws leaves the later fields unset.
    injectAnalysisNavigator(instance, navigatorProvider.get());
    injectTopUpNavigator(instance, topUpNavigatorProvider.get());
    injectAnalysisTracker(instance, trackerProvider.get());
    injectAnalysisInternalNavigator(instance, internalNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field written. navigatorProvider feeds analysisNavigator and
   * trackerProvider feeds analysisTracker, so match providers to fields by these strings rather
   * than by their names.
   */
  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.analysisNavigator")
  public static void injectAnalysisNavigator(RewindActivity instance, AnalysisNavigator navigator) {
    instance.analysisNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.topUpNavigator")
  public static void injectTopUpNavigator(RewindActivity instance, TopUpNavigator topUpNavigator) {
    instance.topUpNavigator = topUpNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.analysisTracker")
  public static void injectAnalysisTracker(RewindActivity instance, AnalysisTracker tracker) {
    instance.analysisTracker = tracker;
  }

  /**
   * The parameter internalNavigator comes from internalNavigatorProvider and ends up in the field
   * analysisInternalNavigator.
   */
  @InjectedFieldSignature("com.jalbenex.feature.analysis.ui.activity.RewindActivity.analysisInternalNavigator")
  public static void injectAnalysisInternalNavigator(RewindActivity instance,
      AnalysisInternalNavigator internalNavigator) {
    instance.analysisInternalNavigator = internalNavigator;
  }
}
