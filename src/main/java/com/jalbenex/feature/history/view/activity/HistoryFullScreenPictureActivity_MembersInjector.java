/*
 * Sets the two injected fields of HistoryFullScreenPictureActivity: injectMembers reads
 * moderationNavigatorProvider first, then navigatorProvider, and passes each value to a static
 * setter that assigns the field.
 */
package com.jalbenex.feature.history.view.activity;

import com.jalbenex.feature.history.HistoryNavigatorImpl;
import com.jalbenex.feature.moderation.ui.ModerationNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HistoryFullScreenPictureActivity_MembersInjector implements MembersInjector<HistoryFullScreenPictureActivity> {
  public Provider<ModerationNavigator> moderationNavigatorProvider;
  /**
   * This provider feeds the historyNavigator field, through injectHistoryNavigator below.
   */
  public Provider<HistoryNavigatorImpl> navigatorProvider;

  /**
   * Both provider fields must be non-null here; each call reads them again and overwrites whatever
   * the fields held.
   */
  @Override
  public void injectMembers(HistoryFullScreenPictureActivity instance) {
    injectModerationNavigator(instance, moderationNavigatorProvider.get());
    injectHistoryNavigator(instance, navigatorProvider.get());
  }

    /**
     * The setter writes the field directly, so moderationNavigator on the activity must be visible
     * to this package.
     */
    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity.moderationNavigator")
    public static void injectModerationNavigator(HistoryFullScreenPictureActivity instance,
            ModerationNavigator moderationNavigator) {
        instance.moderationNavigator = moderationNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity.historyNavigator")
    public static void injectHistoryNavigator(HistoryFullScreenPictureActivity instance,
            HistoryNavigatorImpl navigator) {
        instance.historyNavigator = navigator;
    }
}
