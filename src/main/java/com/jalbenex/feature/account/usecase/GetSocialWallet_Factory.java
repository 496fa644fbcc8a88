/*
 * Builds GetSocialWallet for Dagger. get() resolves its AccountRepository provider, and
 * newInstance passes the repository to the constructor, one new object per call.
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
public final class GetSocialWallet_Factory implements Factory<GetSocialWallet> {
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetSocialWallet get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * This method is static, so the use case can be built outside Dagger from an existing
   * repository.
   */
  public static GetSocialWallet newInstance(AccountRepository accountRepository) {
    return new GetSocialWallet(accountRepository);
  }
}
