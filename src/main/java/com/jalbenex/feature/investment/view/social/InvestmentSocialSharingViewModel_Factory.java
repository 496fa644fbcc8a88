/*
 * Builds an InvestmentSocialSharingViewModel from the GetFollowingToken use case. get reads the
 * provider and passes the value to newInstance, which calls the constructor. The empty
 * ScopeMetadata means each get makes a new view model.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.investment.usecase.social.GetFollowingToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialSharingViewModel_Factory implements Factory<InvestmentSocialSharingViewModel> {
  public Provider<GetFollowingToken> tokenProvider;

  @Override
  public InvestmentSocialSharingViewModel get() {
    // The provider must be assigned first, or this throws NullPointerException.
    return newInstance(tokenProvider.get());
  }

  /**
   * newInstance lets callers supply their own use case and skip the provider.
   */
  public static InvestmentSocialSharingViewModel newInstance(GetFollowingToken token) {
    return new InvestmentSocialSharingViewModel(token);
  }
}
