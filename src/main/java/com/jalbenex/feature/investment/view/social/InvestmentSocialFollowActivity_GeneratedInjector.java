/*
 * Hilt entry point installed in ActivityComponent. The activity component implements it, and code
 * that holds the component casts it to this interface to inject fields into an
 * InvestmentSocialFollowActivity.
 */
package com.jalbenex.feature.investment.view.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentSocialFollowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentSocialFollowActivity_GeneratedInjector {
  void injectInvestmentSocialFollowActivity(InvestmentSocialFollowActivity investmentSocialFollowActivity);
}
