/*
 * Builds GetAccountV2 for Dagger. get() resolves the AccountRepository provider, and newInstance
 * passes it to the constructor, producing a new instance each call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetAccountV2_Factory implements Factory<GetAccountV2> {
  /**
   * This is the only dependency, and the class metadata records a Named qualifier for it. It must
   * be assigned before get().
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetAccountV2 get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccountV2 newInstance(AccountRepository accountRepository) {
    return new GetAccountV2(accountRepository);
  }
}
