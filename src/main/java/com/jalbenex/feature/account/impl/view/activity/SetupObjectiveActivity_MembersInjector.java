/*
 * Fills a SetupObjectiveActivity's accountNavigator field with a Lazy, so the navigator provider
 * is called only on the first get(). accountNavigatorProvider must be assigned before
 * injectMembers runs.
 */
package com.jalbenex.feature.account.impl.view.activity;

import com.jalbenex.feature.account.AccountNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetupObjectiveActivity_MembersInjector implements MembersInjector<SetupObjectiveActivity> {
  public Provider<AccountNavigator> accountNavigatorProvider;

  @Override
  public void injectMembers(SetupObjectiveActivity instance) {
    // DoubleCheck.lazy caches the first result; a new Lazy is built per call, so each activity
    // instance keeps its own cached navigator.
    injectAccountNavigator(instance, DoubleCheck.lazy(accountNavigatorProvider));
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.SetupObjectiveActivity.accountNavigator")
  public static void injectAccountNavigator(SetupObjectiveActivity instance,
      Lazy<AccountNavigator> accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }
}
