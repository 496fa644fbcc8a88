/*
 * Hilt entry point in the activity component through which Hilt_HelpBotInitActivity injects a
 * HelpBotInitActivity once the generated component is cast to this type.
 */
package com.jalbenex.feature.helpbot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpBotInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface HelpBotInitActivity_GeneratedInjector {
  void inject(HelpBotInitActivity helpBotInitActivity);
}
