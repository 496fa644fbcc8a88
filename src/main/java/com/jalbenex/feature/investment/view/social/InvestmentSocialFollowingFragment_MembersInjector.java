/*
 * Fills the two injected fields of an InvestmentSocialFollowingFragment: its navigator and its
 * Following list adapter. injectMembers reads each provider once and hands the value to a static
 * setter that assigns the field. This mirrors the follower injector, except that the adapter type
 * is Following and the navigator field is named investmentNavigatorImpl.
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
public final class InvestmentSocialFollowingFragment_MembersInjector implements MembersInjector<InvestmentSocialFollowingFragment> {
  /**
   * Both providers must be assigned before injectMembers runs; a null provider fails with
   * NullPointerException at its get call.
   */
  public Provider<InvestmentNavigatorImpl> investmentNavigatorImplProvider;
  public Provider<InvestmentSocialFollowAdapter.Following> adapterProvider;

  @Override
  public void injectMembers(InvestmentSocialFollowingFragment instance) {
    // The navigator is set before the adapter; neither setter reads the other field, so the order
    // carries no dependency.
    injectInvestmentNavigatorImpl(instance, investmentNavigatorImplProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation string must match the fragment's field name, since it records which field this
   * setter fills.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowingFragment.investmentNavigatorImpl")
  public static void injectInvestmentNavigatorImpl(InvestmentSocialFollowingFragment instance, InvestmentNavigatorImpl investmentNavigatorImpl) {
    instance.investmentNavigatorImpl = investmentNavigatorImpl;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.social.InvestmentSocialFollowingFragment.adapter")
  public static void injectAdapter(InvestmentSocialFollowingFragment instance, InvestmentSocialFollowAdapter.Following adapter) {
    instance.adapter = adapter;
  }
}
