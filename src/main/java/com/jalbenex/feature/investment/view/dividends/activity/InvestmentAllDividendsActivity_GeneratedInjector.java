/*
 * Entry point installed in the activity component; Hilt_InvestmentAllDividendsActivity casts its
 * component to this interface and calls its one method to fill the activity's injected fields.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentAllDividendsActivity.class
)
@GeneratedEntryPoint
public interface InvestmentAllDividendsActivity_GeneratedInjector {
  void injectInvestmentAllDividendsActivity(InvestmentAllDividendsActivity investmentAllDividendsActivity);
}
