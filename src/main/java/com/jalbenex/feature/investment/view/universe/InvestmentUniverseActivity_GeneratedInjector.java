/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_InvestmentUniverseActivity casts its
 * component to this interface and calls inject to fill the activity's fields.
 */
package com.jalbenex.feature.investment.view.universe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentUniverseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentUniverseActivity_GeneratedInjector {
  void inject(InvestmentUniverseActivity investmentUniverseActivity);
}
