/*
 * Declares the Hilt entry point, installed in the activity component, that injects the fields of
 * an InvestmentCollectionsUniverseActivity; the activity's Hilt base class casts its component to
 * this type and calls it.
 */
package com.jalbenex.feature.investment.view.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InvestmentCollectionsUniverseActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentCollectionsUniverseActivity_GeneratedInjector {
  void inject(InvestmentCollectionsUniverseActivity investmentCollectionsUniverseActivity);
}
