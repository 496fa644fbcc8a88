/*
 * Fills InvestmentCatalogFragment fields through one static setter per field, each named by its
 * InjectedFieldSignature. The fields are a registration state manager, a navigator, a search
 * adapter and a preferences manager. injectMembers does nothing itself, so a field is set only
 * when its static setter is called.
 */
package com.jalbenex.feature.investment.view.catalog;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentCatalogFragment_MembersInjector implements MembersInjector<InvestmentCatalogFragment> {
  @Override
  public void injectMembers(InvestmentCatalogFragment instance) {
    // Members are set through the static injectors below.
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogFragment.investRegistrationStateManager")
  public static void injectInvestRegistrationStateManager(InvestmentCatalogFragment instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.investRegistrationStateManager = registrationStateManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogFragment.investmentNavigator")
  public static void injectInvestmentNavigator(InvestmentCatalogFragment instance,
      InvestmentNavigatorImpl navigator) {
    // Takes the concrete InvestmentNavigatorImpl, the same type the catalog activity and adapter
    // factories use.
    instance.investmentNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogFragment.searchAdapter")
  public static void injectSearchAdapter(InvestmentCatalogFragment instance, InvestCatalogAdapter adapter) {
    // The field is named searchAdapter but receives an InvestCatalogAdapter, so the fragment's
    // search list uses the same adapter type the adapter factory builds.
    instance.searchAdapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogFragment.preferences")
  public static void injectPreferences(InvestmentCatalogFragment instance,
      SharedPreferencesManager preferences) {
    // Stores the SharedPreferencesManager from the legacy preferences package on the fragment.
    instance.preferences = preferences;
  }
}
