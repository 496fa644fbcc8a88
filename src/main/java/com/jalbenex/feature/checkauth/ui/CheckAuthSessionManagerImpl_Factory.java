/*
 * Dagger factory that builds CheckAuthSessionManagerImpl from six dependencies. get() resolves
 * each Provider once per call and passes the results, in constructor order, to newInstance, which
 * calls the constructor directly. No scope is recorded in the metadata, and this class keeps no
 * instance between calls, so every get() creates a new manager from freshly requested
 * dependencies.
 */
package com.jalbenex.feature.checkauth.ui;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.security.api.domain.usecase.ObserveAuthenticationOnAppOpening;
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthSessionManagerImpl_Factory implements Factory<CheckAuthSessionManagerImpl> {
  public Provider<CheckAuthNavigator> navigatorProvider;

  public Provider<ObserveAuthenticationOnAppOpening> observeAuthenticationOnAppOpeningProvider;

  public Provider<ShowAuthenticationOnAppOpening> showAuthenticationOnAppOpeningProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<GetMemberInfoCoroutine> getMemberInfoCoroutineProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  @Override
  public CheckAuthSessionManagerImpl get() {
    // Every provider is asked again on each call, so whether the same navigator or use case comes
    // back each time is decided by those providers, not by this factory.
    return newInstance(navigatorProvider.get(), observeAuthenticationOnAppOpeningProvider.get(), showAuthenticationOnAppOpeningProvider.get(), homeNavigatorProvider.get(), getMemberInfoCoroutineProvider.get(), observeMemberInfoProvider.get());
  }

  /**
   * Builds the manager from dependencies that already exist, without touching the Provider fields.
   * It adds no null checks of its own.
   */
  public static CheckAuthSessionManagerImpl newInstance(CheckAuthNavigator navigator,
      ObserveAuthenticationOnAppOpening observeAuthenticationOnAppOpening,
      ShowAuthenticationOnAppOpening showAuthenticationOnAppOpening,
      HomeNavigator homeNavigator, GetMemberInfoCoroutine getMemberInfoCoroutine,
      ObserveMemberInfo observeMemberInfo) {
    return new CheckAuthSessionManagerImpl(navigator, observeAuthenticationOnAppOpening, showAuthenticationOnAppOpening, homeNavigator, getMemberInfoCoroutine, observeMemberInfo);
  }
}
