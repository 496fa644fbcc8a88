/*
 * Builds CashbackViewModel instances. get() asks each provider for a dependency and passes both to
 * newInstance(), which calls the constructor.
 */
package com.jalbenex.feature.cashback.ui.viewmodel;

import com.jalbenex.feature.member.network.usecase.SyncMemberInfo;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashbackViewModel_Factory implements Factory<CashbackViewModel> {
  // Both providers must be set before get(). Every get() asks them again, so each new view model
  // receives whatever the providers return at that moment.
  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<SyncMemberInfo> syncMemberInfoProvider;

  @Override
  public CashbackViewModel get() {
    // The argument order must match the constructor: the GetMemberInfo value first, then
    // SyncMemberInfo.
    return newInstance(getMemberInfoProvider.get(), syncMemberInfoProvider.get());
  }

  public static CashbackViewModel newInstance(GetMemberInfo getMemberInfo,
      SyncMemberInfo syncMemberInfo) {
    return new CashbackViewModel(getMemberInfo, syncMemberInfo);
  }
}
