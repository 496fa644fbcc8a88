/*
 * Hilt entry point in the activity component for HelpBotWebView, used by Hilt_HelpBotWebView to
 * inject it.
 */
package com.jalbenex.feature.helpbot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpBotWebView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface HelpBotWebView_GeneratedInjector {
  void inject(HelpBotWebView helpBotWebView);
}
