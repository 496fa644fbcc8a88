package com.jalbenex.feature.history.view.activity;

import com.jalbenex.feature.history.HistoryNavigatorImpl;
import com.jalbenex.feature.moderation.ui.ModerationNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * This writes the activity's fields directly, so they must stay non-private. Values are stored as
 * passed, with no checks.
 */
@QualifierMetadata
@DaggerGenerated
public final class HistoryFullScreenPictureActivity_MembersInjector implements MembersInjector<HistoryFullScreenPictureActivity> {
    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity.moderationNavigator")
    public static void injectModerationNavigator(HistoryFullScreenPictureActivity instance,
            ModerationNavigator moderationNavigator) {
        instance.moderationNavigator = moderationNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity.navigator")
    public static void injectNavigator(HistoryFullScreenPictureActivity instance,
            HistoryNavigatorImpl navigator) {
        // The parameter is typed as HistoryNavigatorImpl, so no other navigator implementation can
        // be set here.
        instance.navigator = navigator;
    }
}
