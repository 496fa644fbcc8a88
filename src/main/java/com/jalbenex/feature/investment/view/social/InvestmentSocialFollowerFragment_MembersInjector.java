/*
 * Fills the two injected fields of an InvestmentSocialFollowerFragment: its navigator and its
 * Followers list adapter. injectMembers takes one value from each provider and passes it to a
 * static setter that writes the field directly. Those fields must therefore stay reachable from
 * this package.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialFollowerFragment_MembersInjector implements MembersInjector<InvestmentSocialFollowerFragment> {
  /**
   * Both providers must be assigned before injectMembers runs; a null provider makes the get call
   * throw NullPointerException.
   */
  public Provider<InvestmentNavigatorImpl> navigatorProvider;
  public Provider<InvestmentSocialFollowAdapter.Followers> adapterProvider;

  /**
   * Each call asks the providers afresh, so whether two fragments share a navigator or adapter
   * depends only on the providers' scope.
   */
  @Override
  public void injectMembers(InvestmentSocialFollowerFragment instance) {
    injectInvestNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so renaming the field in the fragment
   * means updating it here.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowerFragment.investNavigator")
  public static void injectInvestNavigator(InvestmentSocialFollowerFragment instance, InvestmentNavigatorImpl navigator) {
    instance.investNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowerFragment.adapter")
  public static void injectAdapter(InvestmentSocialFollowerFragment instance, InvestmentSocialFollowAdapter.Followers adapter) {
    instance.adapter = adapter;
  }
}
