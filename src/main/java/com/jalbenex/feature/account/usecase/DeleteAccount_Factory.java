/*
 * Builds DeleteAccount for Dagger from two AccountRepository values and the application Context.
 * Each get() call resolves all three providers and hands them to newInstance, which runs the
 * constructor.
 */
package com.jalbenex.feature.account.usecase;

import android.content.Context;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  // The two repositories are distinguished only by Named qualifier. The order here must match the
  // constructor, or the instances would be swapped without any compile error.
  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<Context> contextProvider;

  @Override
  public DeleteAccount get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), contextProvider.get());
  }

  public static DeleteAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2, Context context) {
    return new DeleteAccount(accountRepository, accountRepository2, context);
  }
}
