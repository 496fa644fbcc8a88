/*
 * Dagger Hilt entry point on the activity component; injectRadiusActivity performs member
 * injection into the given ElectrumRadiusComposeActivity.
 */
package com.jalbenex.feature.styleguide.view.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumRadiusComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumRadiusComposeActivity_GeneratedInjector {
  void injectRadiusActivity(ElectrumRadiusComposeActivity arg0);
}
