/*
 * Builds FinishAuthenticateAfterCguImpl for Dagger. get() resolves the member sync, member info
 * sync, PKI enrollment and DataManager providers and passes them to newInstance, which calls the
 * constructor in that order, so each call yields a new instance.
 */
package com.jalbenex.feature.login.revamp.usecase;

import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.member.network.usecase.SyncMember;
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo;
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishAuthenticateAfterCguImpl_Factory implements Factory<FinishAuthenticateAfterCguImpl> {
  public Provider<SyncMember> syncMember;

  public Provider<SyncMemberInfo> syncMemberInfo;

  public Provider<PkiEnroll> pkiEnroll;

  public Provider<DataManager> dataManager;

  @Override
	public FinishAuthenticateAfterCguImpl get() {
    // All four provider fields are dereferenced without a check, so each must be set before this
    // call.
    return newInstance(syncMember.get(), syncMemberInfo.get(), pkiEnroll.get(), dataManager.get());
  }

  public static FinishAuthenticateAfterCguImpl newInstance(SyncMember syncMember,
      SyncMemberInfo syncMemberInfo, PkiEnroll pkiEnroll, DataManager dataManager) {
    return new FinishAuthenticateAfterCguImpl(syncMember, syncMemberInfo, pkiEnroll, dataManager);
  }
}
