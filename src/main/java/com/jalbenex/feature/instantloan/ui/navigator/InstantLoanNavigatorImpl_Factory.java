/*
 * Builds an InstantLoanNavigatorImpl from two injected providers, creating a new instance on each
 * get().
 */
package com.jalbenex.feature.instantloan.ui.navigator;

import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanNavigatorImpl_Factory implements Factory<InstantLoanNavigatorImpl> {
  public Provider<MemberInfo> memberInfoProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  @Override
  public InstantLoanNavigatorImpl get() {
    // MemberInfo is passed as its Provider, which leaves the navigator to resolve it when needed,
    // while HomeNavigator is resolved once here for this instance.
    return newInstance(memberInfoProvider, homeNavigatorProvider.get());
  }

  public static InstantLoanNavigatorImpl newInstance(Provider<MemberInfo> memberInfoProvider,
      HomeNavigator homeNavigator) {
    return new InstantLoanNavigatorImpl(memberInfoProvider, homeNavigator);
  }
}
