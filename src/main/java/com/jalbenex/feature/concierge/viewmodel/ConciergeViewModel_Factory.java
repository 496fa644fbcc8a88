/*
 * Builds ConciergeViewModel instances for Dagger: get() takes one SubscribeConcierge,
 * UnubscribeConcierge, GetMemberInfo and SyncConcierge from the four provider fields and passes
 * them to newInstance, which calls the constructor in that argument order.
 */
package com.jalbenex.feature.concierge.viewmodel;

import com.jalbenex.feature.concierge.domain.usecase.SubscribeConcierge;
import com.jalbenex.feature.concierge.domain.usecase.SyncConcierge;
import com.jalbenex.feature.concierge.domain.usecase.UnubscribeConcierge;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConciergeViewModel_Factory implements Factory<ConciergeViewModel> {
  /**
   * get() reads all four provider fields on every call and checks none of them, so each must be
   * assigned before the first call.
   */
  public Provider<SubscribeConcierge> subscribeConciergeProvider;

  public Provider<UnubscribeConcierge> unsubscribeConciergeProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<SyncConcierge> syncConciergeProvider;

  @Override
  public ConciergeViewModel get() {
    return newInstance(subscribeConciergeProvider.get(), unsubscribeConciergeProvider.get(), getMemberInfoProvider.get(), syncConciergeProvider.get());
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without any
   * providers.
   */
  public static ConciergeViewModel newInstance(SubscribeConcierge subscribeConcierge,
      UnubscribeConcierge unubscribeConcierge, GetMemberInfo getMemberInfo,
      SyncConcierge syncConcierge) {
    return new ConciergeViewModel(subscribeConcierge, unubscribeConcierge, getMemberInfo, syncConcierge);
  }
}
