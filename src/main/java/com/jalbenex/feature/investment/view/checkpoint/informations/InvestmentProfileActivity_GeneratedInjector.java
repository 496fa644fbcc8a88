/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * injects the fields of an InvestmentProfileActivity instance.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InvestmentProfileActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvestmentProfileActivity_GeneratedInjector {
  void inject(InvestmentProfileActivity investmentProfileActivity);
}
