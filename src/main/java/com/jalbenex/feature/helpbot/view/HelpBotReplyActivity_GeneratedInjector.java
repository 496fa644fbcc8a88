/*
 * Hilt entry point in the activity component, used by Hilt_HelpBotReplyActivity to inject a
 * HelpBotReplyActivity.
 */
package com.jalbenex.feature.helpbot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpBotReplyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface HelpBotReplyActivity_GeneratedInjector {
  void inject(HelpBotReplyActivity helpBotReplyActivity);
}
