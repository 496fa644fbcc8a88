/*
 * Builds SummaryViewModelDelegate objects: get resolves the AggregateNotRegistered, DataManager
 * and GetMember providers and passes them, together with the MemberInfo provider itself, to
 * newInstance, which only calls the constructor.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.payment.summary.usecase.AggregateNotRegistered;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewModelDelegate_Factory implements Factory<SummaryViewModelDelegate> {
  public Provider<AggregateNotRegistered> aggregateNotRegisteredProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<MemberInfo> memberInfoProvider;

  public Provider<GetMember> getMemberProvider;

  @Override
  public SummaryViewModelDelegate get() {
    // memberInfoProvider goes in unresolved, so no MemberInfo is produced while the delegate is
    // built; the delegate decides when, and how often, to call get on it.
    return newInstance(aggregateNotRegisteredProvider.get(), dataManagerProvider.get(), memberInfoProvider, getMemberProvider.get());
  }

  public static SummaryViewModelDelegate newInstance(AggregateNotRegistered aggregateNotRegistered,
      DataManager dataManager, Provider<MemberInfo> memberInfoProvider, GetMember getMember) {
    return new SummaryViewModelDelegate(aggregateNotRegistered, dataManager, memberInfoProvider, getMember);
  }
}
