/*
 * Builds InvestCatalogAdapter instances from a navigator and a tracker taken from two providers.
 * The scope metadata marks the binding as activity scoped.
 */
package com.jalbenex.feature.investment.view.catalog;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class InvestCatalogAdapter_Factory implements Factory<InvestCatalogAdapter> {
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestTracker> trackerProvider;

  @Override
  public InvestCatalogAdapter get() {
    // Calls both providers on every get, so whether the same navigator and tracker come back
    // depends on how those providers are bound.
    return newInstance(navigatorProvider.get(), trackerProvider.get());
  }

  /**
   * Lets callers that already hold the two values build an adapter without providers.
   */
  public static InvestCatalogAdapter newInstance(InvestmentNavigatorImpl navigator,
      InvestTracker tracker) {
    return new InvestCatalogAdapter(navigator, tracker);
  }
}
