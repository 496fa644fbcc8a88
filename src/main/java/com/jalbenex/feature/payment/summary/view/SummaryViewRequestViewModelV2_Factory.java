/*
 * Builds SummaryViewRequestViewModelV2 objects in two steps: newInstance runs the constructor with
 * five resolved dependencies, then get hands the Member provider to the view model's members
 * injector to set its member field.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests;
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker;
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewRequestViewModelV2_Factory implements Factory<SummaryViewRequestViewModelV2> {
  public Provider<SendRequests> sendRequestsProvider;

  public Provider<RequestTracker> requestTrackerProvider;

  public Provider<GetMember> getMemberProvider;

  public Provider<SummaryViewModelDelegate> viewModelDelegateProvider;

  public Provider<PendingTransferViewModel> pendingTransferViewModelProvider;

  /**
   * Unlike the other five, this provider is never resolved here; it is stored on the view model
   * for later get calls.
   */
  public Provider<Member> memberProvider;

  @Override
  public SummaryViewRequestViewModelV2 get() {
    SummaryViewRequestViewModelV2 instance = newInstance(sendRequestsProvider.get(), requestTrackerProvider.get(), getMemberProvider.get(), viewModelDelegateProvider.get(), pendingTransferViewModelProvider.get());
    // Field injection happens only after the constructor returns, so the constructor cannot use
    // member, and a caller of newInstance alone gets a view model whose member field this factory
    // never set.
    SummaryViewRequestViewModelV2_MembersInjector.injectMember(instance, memberProvider);
    return instance;
  }

  public static SummaryViewRequestViewModelV2 newInstance(SendRequests sendRequests,
      RequestTracker requestTracker, GetMember getMember,
      SummaryViewModelDelegate viewModelDelegate,
      PendingTransferViewModel pendingTransferViewModel) {
    return new SummaryViewRequestViewModelV2(sendRequests, requestTracker, getMember, viewModelDelegate, pendingTransferViewModel);
  }
}
