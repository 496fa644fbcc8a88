/*
 * Sets the fragment's memberInfo and tracker fields through static methods that assign them
 * directly. injectMembers on the interface throws, so only those setters work, and the fields have
 * to stay visible to this package.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;
import com.jalbenex.feature.member.model.MemberInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectBIProviderByFieldsFragment_MembersInjector implements MembersInjector<ConnectBIProviderByFieldsFragment> {
  // Injection runs through the static methods below.
  @Override
  public void injectMembers(ConnectBIProviderByFieldsFragment instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByFieldsFragment.memberInfo")
  public static void injectMemberInfo(ConnectBIProviderByFieldsFragment instance,
      Provider<MemberInfo> memberInfo) {
    // The Provider itself is stored rather than a MemberInfo, so the fragment obtains member
    // details whenever it calls get(), not at injection time.
    instance.memberInfo = memberInfo;
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByFieldsFragment.tracker")
  public static void injectTracker(ConnectBIProviderByFieldsFragment instance,
      BankConnectTracker tracker) {
    instance.tracker = tracker;
  }
}
