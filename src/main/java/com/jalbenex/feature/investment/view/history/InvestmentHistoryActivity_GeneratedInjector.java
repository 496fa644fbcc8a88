/*
 * Declares the entry point that the activity component must implement. The cast in the history
 * activity's inject depends on it to fill that activity's fields.
 */
package com.jalbenex.feature.investment.view.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentHistoryActivity_GeneratedInjector {
  void injectInvestmentHistoryActivity(InvestmentHistoryActivity investmentHistoryActivity);
}
