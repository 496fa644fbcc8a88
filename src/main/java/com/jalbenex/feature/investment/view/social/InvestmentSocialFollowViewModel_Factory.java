/*
 * Builds InvestmentSocialFollowViewModel from seven dependencies: use cases to connect with a
 * member, sync and observe followings, sync and observe followers, and delete a connection, plus a
 * sync delegate. get() takes one value from each provider and passes them to newInstance, which
 * only calls the constructor. The argument order in both places must match the constructor, and
 * the distinct types reject any swap at compile time.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.usecase.social.ConnectWithMember;
import com.jalbenex.feature.investment.usecase.social.DeleteSocialConnection;
import com.jalbenex.feature.investment.usecase.social.ObserveSocialFollowers;
import com.jalbenex.feature.investment.usecase.social.ObserveSocialFollowings;
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowers;
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialFollowViewModel_Factory implements Factory<InvestmentSocialFollowViewModel> {
  /**
   * Each of the seven providers is read once per get() call, in the order listed in get(). All of
   * them must be set first.
   */
  public Provider<ConnectWithMember> connectWithMemberProvider;

  public Provider<SyncSocialFollowings> syncFollowingsProvider;

  public Provider<ObserveSocialFollowings> observeFollowingsProvider;

  public Provider<SyncSocialFollowers> syncFollowersProvider;

  public Provider<ObserveSocialFollowers> observeFollowersProvider;

  public Provider<DeleteSocialConnection> deleteConnectionProvider;

  public Provider<InvestSyncViewModelDelegate> syncDelegateProvider;

  @Override
  public InvestmentSocialFollowViewModel get() {
    // Order: connect, sync followings, observe followings, sync followers, observe followers,
    // delete connection, sync delegate.
    return newInstance(connectWithMemberProvider.get(), syncFollowingsProvider.get(), observeFollowingsProvider.get(), syncFollowersProvider.get(), observeFollowersProvider.get(), deleteConnectionProvider.get(), syncDelegateProvider.get());
  }

  public static InvestmentSocialFollowViewModel newInstance(
      ConnectWithMember connectWithMember, SyncSocialFollowings syncFollowings,
      ObserveSocialFollowings observeFollowings, SyncSocialFollowers syncFollowers,
      ObserveSocialFollowers observeFollowers, DeleteSocialConnection deleteConnection,
      InvestSyncViewModelDelegate syncDelegate) {
    // No work beyond construction, so callers that already hold the seven dependencies can use
    // this directly.
    return new InvestmentSocialFollowViewModel(connectWithMember, syncFollowings, observeFollowings, syncFollowers, observeFollowers, deleteConnection, syncDelegate);
  }
}
