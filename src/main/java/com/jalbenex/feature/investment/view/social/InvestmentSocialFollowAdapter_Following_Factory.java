/*
 * Creates InvestmentSocialFollowAdapter.Following from an activity-qualified Context and an
 * InvestmentNavigatorImpl. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. Because the binding is ActivityScoped, the activity
 * component keeps a single adapter per activity.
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
public final class InvestmentSocialFollowAdapter_Following_Factory implements Factory<InvestmentSocialFollowAdapter.Following> {
  /**
   * Supplies the ActivityContext-qualified Context listed in the QualifierMetadata.
   */
  public Provider<Context> contextProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public InvestmentSocialFollowAdapter.Following get() {
    // The arguments follow constructor order: context, then navigator.
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static InvestmentSocialFollowAdapter.Following newInstance(Context context,
      InvestmentNavigatorImpl navigator) {
    return new InvestmentSocialFollowAdapter.Following(context, navigator);
  }
}
