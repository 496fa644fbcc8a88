/*
 * Builds InvestTop10Adapter from a navigator and a tracker supplied by providers, under activity
 * scope metadata.
 */
package com.jalbenex.feature.investment.view.portfolio;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class InvestTop10Adapter_Factory implements Factory<InvestTop10Adapter> {
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<InvestTracker> trackerProvider;

  @Override
  public InvestTop10Adapter get() {
    // Each call asks both providers afresh and passes their results in constructor order; whether
    // the instances are shared depends on how the providers are bound.
    return newInstance(navigatorProvider.get(), trackerProvider.get());
  }

  public static InvestTop10Adapter newInstance(InvestmentNavigatorImpl navigator,
      InvestTracker tracker) {
    return new InvestTop10Adapter(navigator, tracker);
  }
}
