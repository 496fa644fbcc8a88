/*
 * Builds InvestmentCarouselCollectionAdapter from a context, the investment navigator and a
 * tracker, each taken from a provider.
 */
package com.jalbenex.feature.investment.view.portfolio;

import android.content.Context;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the context dependency as the activity context rather than the
 * application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class InvestmentCarouselCollectionAdapter_Factory implements Factory<InvestmentCarouselCollectionAdapter> {
  public Provider<Context> contextProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestTracker> trackerProvider;

  @Override
  public InvestmentCarouselCollectionAdapter get() {
    // The three providers are read in constructor order on every call.
    return newInstance(contextProvider.get(), navigatorProvider.get(), trackerProvider.get());
  }

  public static InvestmentCarouselCollectionAdapter newInstance(Context context,
      InvestmentNavigatorImpl navigator, InvestTracker tracker) {
    return new InvestmentCarouselCollectionAdapter(context, navigator, tracker);
  }
}
