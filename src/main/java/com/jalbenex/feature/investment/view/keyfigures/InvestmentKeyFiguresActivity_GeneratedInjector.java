/*
 * Declares the entry point that the activity component must implement. The cast in the key figures
 * activity's inject relies on it to fill that activity's fields.
 */
package com.jalbenex.feature.investment.view.keyfigures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentKeyFiguresActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentKeyFiguresActivity_GeneratedInjector {
  void injectInvestmentKeyFiguresActivity(InvestmentKeyFiguresActivity investmentKeyFiguresActivity);
}
