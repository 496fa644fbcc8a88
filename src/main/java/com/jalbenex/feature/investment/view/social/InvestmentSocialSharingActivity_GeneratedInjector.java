/*
 * Declares the Hilt entry point, installed in the activity component, whose one method fills the
 * injected fields of an InvestmentSocialSharingActivity.
 */
package com.jalbenex.feature.investment.view.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InvestmentSocialSharingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentSocialSharingActivity_GeneratedInjector {
  /**
   * Hilt calls this with the activity before the activity's own onCreate code runs.
   */
  void injectInvestmentSocialSharingActivity(
      InvestmentSocialSharingActivity investmentSocialSharingActivity);
}
