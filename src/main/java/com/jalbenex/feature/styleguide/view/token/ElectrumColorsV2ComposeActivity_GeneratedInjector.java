/*
 * Dagger Hilt entry point on the activity component; injectColorsV2Activity performs member
 * injection into the given ElectrumColorsV2ComposeActivity.
 */
package com.jalbenex.feature.styleguide.view.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumColorsV2ComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumColorsV2ComposeActivity_GeneratedInjector {
  void injectColorsV2Activity(ElectrumColorsV2ComposeActivity arg0);
}
