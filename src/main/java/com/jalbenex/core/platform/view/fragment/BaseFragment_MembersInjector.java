/*
 * Sets a BaseFragment's navigator field from navigatorProvider. injectMembers takes one Navigator
 * from the provider and passes it to injectNavigator, which assigns it.
 */
package com.jalbenex.core.platform.view.fragment;

import com.jalbenex.core.platform.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Must be assigned before injectMembers runs, since get() is called on it without a null check.
   */
  public Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(BaseFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.core.platform.view.fragment.BaseFragment.navigator")
    public static void injectNavigator(BaseFragment baseFragment, Navigator navigator) {
        baseFragment.navigator = navigator;
    }
}
