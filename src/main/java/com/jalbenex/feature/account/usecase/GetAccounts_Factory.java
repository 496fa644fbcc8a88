/*
 * Creates GetAccounts for Dagger from the legacy account network service, the application Context
 * and a Member source. get() resolves the service and context immediately, but it passes the
 * Member provider itself through newInstance to the constructor.
 */
package com.jalbenex.feature.account.usecase;

import android.content.Context;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.account.network.AccountNetworkLegacyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAccounts_Factory implements Factory<GetAccounts> {
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<Member> memberProvider;

  @Override
  public GetAccounts get() {
    // memberProvider is not unwrapped here, so GetAccounts decides when and how often a Member is
    // obtained, instead of receiving one fixed at construction.
    return newInstance(accountNetworkLegacyServiceProvider.get(), contextProvider.get(), memberProvider);
  }

  public static GetAccounts newInstance(
      AccountNetworkLegacyService accountNetworkLegacyService, Context context,
      Provider<Member> member) {
    return new GetAccounts(accountNetworkLegacyService, context, member);
  }
}
