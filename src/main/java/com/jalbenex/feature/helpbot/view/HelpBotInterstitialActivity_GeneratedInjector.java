/*
 * Hilt entry point in the activity component. Hilt_HelpBotInterstitialActivity casts its generated
 * component to this type and calls inject on the activity.
 */
package com.jalbenex.feature.helpbot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpBotInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface HelpBotInterstitialActivity_GeneratedInjector {
  void inject(HelpBotInterstitialActivity helpBotInterstitialActivity);
}
