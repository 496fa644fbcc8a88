/*
 * Builds the navigator implementation from a member-info use case: get fetches that dependency
 * from its provider and hands it to newInstance, which invokes the constructor.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui;

import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusEndOfMonthNavigatorImpl_Factory implements Factory<SumeriaPlusEndOfMonthNavigatorImpl> {
  public Provider<GetMemberInfoCoroutine> getMemberInfoCoroutineProvider;

  @Override
  public SumeriaPlusEndOfMonthNavigatorImpl get() {
    // The provider is queried on each call, so each navigator gets whatever instance the provider
    // yields at that moment.
    return newInstance(getMemberInfoCoroutineProvider.get());
  }

  public static SumeriaPlusEndOfMonthNavigatorImpl newInstance(
      GetMemberInfoCoroutine getMemberInfoCoroutine) {
    return new SumeriaPlusEndOfMonthNavigatorImpl(getMemberInfoCoroutine);
  }
}
