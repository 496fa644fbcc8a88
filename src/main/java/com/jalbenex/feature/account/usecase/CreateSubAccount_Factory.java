/*
 * Builds CreateSubAccount for Dagger from two AccountRepository instances, an Android Context, and
 * the CreateAccountEnvelope and SetAccountMoneyPotPageEnabled use cases. get() resolves all five
 * providers and passes them to newInstance in declaration order. The recorded qualifiers tell the
 * two repositories apart by Named and mark the context as the application context.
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
public final class CreateSubAccount_Factory implements Factory<CreateSubAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<Context> contextProvider;

  public Provider<CreateAccountEnvelope> createAccountEnvelopeProvider;

  public Provider<SetAccountMoneyPotPageEnabled> setAccountMoneyPotPageEnabledProvider;

  @Override
  public CreateSubAccount get() {
    // Each call creates a new CreateSubAccount. The two same-typed repository arguments must stay
    // in this order to match the constructor, since a swap would not fail to compile.
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), contextProvider.get(), createAccountEnvelopeProvider.get(), setAccountMoneyPotPageEnabledProvider.get());
  }

  public static CreateSubAccount newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2, Context context,
      CreateAccountEnvelope createAccountEnvelope,
      SetAccountMoneyPotPageEnabled setAccountMoneyPotPageEnabled) {
    return new CreateSubAccount(accountRepository, accountRepository2, context, createAccountEnvelope, setAccountMoneyPotPageEnabled);
  }
}
