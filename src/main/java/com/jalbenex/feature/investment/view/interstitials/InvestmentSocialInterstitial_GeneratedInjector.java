/*
 * Declares the entry point that the activity component must implement. The cast in the social
 * interstitial's inject relies on it to fill that activity's fields.
 */
package com.jalbenex.feature.investment.view.interstitials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentSocialInterstitial.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentSocialInterstitial_GeneratedInjector {
  void injectInvestmentSocialInterstitial(InvestmentSocialInterstitial investmentSocialInterstitial);
}
