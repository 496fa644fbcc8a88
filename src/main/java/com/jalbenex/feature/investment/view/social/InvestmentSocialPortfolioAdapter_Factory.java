/*
 * Builds an InvestmentSocialPortfolioAdapter from an activity context and the investment
 * navigator. get reads both providers and passes the values to newInstance, which calls the
 * adapter's constructor. The ActivityScoped metadata means the component keeps one adapter per
 * activity. The ActivityContext qualifier means the context is the activity, not the application.
 */
package com.jalbenex.feature.investment.view.social;

import android.content.Context;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class InvestmentSocialPortfolioAdapter_Factory implements Factory<InvestmentSocialPortfolioAdapter> {
  /**
   * This provider must yield the activity context, because the adapter is built against it.
   */
  public Provider<Context> contextProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public InvestmentSocialPortfolioAdapter get() {
    // The context is read before the navigator. Both providers must be assigned, or get throws
    // NullPointerException.
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static InvestmentSocialPortfolioAdapter newInstance(Context context,
      InvestmentNavigatorImpl navigator) {
    return new InvestmentSocialPortfolioAdapter(context, navigator);
  }
}
