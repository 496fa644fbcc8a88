/*
 * Fills InvestmentCatalogActivity fields through one static setter per field, and each setter's
 * InjectedFieldSignature names the field it writes. injectMembers leaves the instance untouched,
 * so the three fields change only when the static setters are called.
 */
package com.jalbenex.feature.investment.view.catalog;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentCatalogActivity_MembersInjector implements MembersInjector<InvestmentCatalogActivity> {
  @Override
  public void injectMembers(InvestmentCatalogActivity instance) {
    // Members are set through the static injectors below.
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity.flippingState")
  public static void injectFlippingState(InvestmentCatalogActivity instance,
      FlippingState flippingState) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity.registrationStateManager")
  public static void injectRegistrationStateManager(InvestmentCatalogActivity instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    // Replaces any manager already stored on the instance.
    instance.registrationStateManager = registrationStateManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity.investNavigator")
  public static void injectInvestNavigator(InvestmentCatalogActivity instance,
      InvestmentNavigatorImpl navigator) {
    // The parameter type is the concrete InvestmentNavigatorImpl, so the field receives that class
    // and not an interface.
    instance.investNavigator = navigator;
  }
}
