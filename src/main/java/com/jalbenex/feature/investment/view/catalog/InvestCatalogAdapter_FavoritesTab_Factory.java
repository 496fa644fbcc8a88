/*
 * Builds InvestCatalogAdapter.FavoritesTab instances from a context, a navigator and a tracker,
 * each taken from its own provider. The qualifier metadata says the context is the activity
 * context, not the application context, and the scope metadata marks the binding as activity
 * scoped.
 */
package com.jalbenex.feature.investment.view.catalog;

import android.content.Context;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class InvestCatalogAdapter_FavoritesTab_Factory implements Factory<InvestCatalogAdapter.FavoritesTab> {
  public Provider<Context> contextProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestTracker> trackerProvider;

  @Override
  public InvestCatalogAdapter.FavoritesTab get() {
    // Providers are called in the same order as the FavoritesTab constructor parameters, and the
    // results are passed straight to newInstance.
    return newInstance(contextProvider.get(), navigatorProvider.get(), trackerProvider.get());
  }

  /**
   * Builds a tab from ready values, so providers are not needed.
   */
  public static InvestCatalogAdapter.FavoritesTab newInstance(Context context, InvestmentNavigatorImpl navigator,
      InvestTracker tracker) {
    return new InvestCatalogAdapter.FavoritesTab(context, navigator, tracker);
  }
}
