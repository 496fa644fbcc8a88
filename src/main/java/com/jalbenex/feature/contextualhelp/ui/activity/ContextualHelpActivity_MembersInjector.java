/*
 * Fills the three injected fields of ContextualHelpActivity. injectMembers takes one value from
 * each provider and passes it to a static setter, which writes the activity field. Callers that
 * already hold a value can use the setters directly. There is no constructor, so the three public
 * provider fields must be assigned before injectMembers runs.
 */
package com.jalbenex.feature.contextualhelp.ui.activity;

import com.jalbenex.feature.contextualhelp.api.tracking.ContextualHelpTracker;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextualHelpActivity_MembersInjector implements MembersInjector<ContextualHelpActivity> {
  public Provider<ContextualHelpTracker> trackerProvider;
  public Provider<HelpBotNavigator> helpBotNavigatorProvider;
  public Provider<HelpCenterNavigator> helpCenterNavigatorProvider;

  @Override
  public void injectMembers(ContextualHelpActivity instance) {
    // If a provider field is still null, its get() throws NullPointerException. Any fields set by
    // the earlier lines stay set.
    injectContextualHelpTracker(instance, trackerProvider.get());
    injectHelpBotNavigator(instance, helpBotNavigatorProvider.get());
    injectHelpCenterNavigator(instance, helpCenterNavigatorProvider.get());
  }

  /**
   * Injects the {@code contextualHelpTracker}
   * into the {@link ContextualHelpActivity}.
   */
  @InjectedFieldSignature("com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity.contextualHelpTracker")
  public static void injectContextualHelpTracker(ContextualHelpActivity instance,
      ContextualHelpTracker tracker) {
    // Plain field assignment, so contextualHelpTracker on the activity cannot be private.
    instance.contextualHelpTracker = tracker;
  }

  /**
   * Injects the {@code helpBotNavigator}
   * into the {@link ContextualHelpActivity}.
   */
  @InjectedFieldSignature("com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity.helpBotNavigator")
  public static void injectHelpBotNavigator(ContextualHelpActivity instance,
      HelpBotNavigator helpBotNavigator) {
    instance.helpBotNavigator = helpBotNavigator;
  }

  /**
   * Injects the {@code helpCenterNavigator}
   * into the {@link ContextualHelpActivity}.
   */
  @InjectedFieldSignature("com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity.helpCenterNavigator")
  public static void injectHelpCenterNavigator(ContextualHelpActivity instance,
      HelpCenterNavigator helpCenterNavigator) {
    instance.helpCenterNavigator = helpCenterNavigator;
  }
}
