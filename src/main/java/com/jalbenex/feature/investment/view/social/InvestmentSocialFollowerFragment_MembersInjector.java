package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialFollowerFragment_MembersInjector implements MembersInjector<InvestmentSocialFollowerFragment> {
  /**
   * Each method writes directly to a field on the fragment, so those fields must stay non-private
   * and keep these names.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowerFragment.investNavigator")
  public static void injectNavigator(InvestmentSocialFollowerFragment instance, InvestmentNavigatorImpl navigator) {
    instance.investNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowerFragment.adapter")
  public static void injectAdapter(InvestmentSocialFollowerFragment instance, InvestmentSocialFollowAdapter.Followers adapter) {
    instance.adapter = adapter;
  }
}
