/*
 * Builds OwnedIbanNotAggregated objects: get resolves a GetIbansLocal and then an
 * AccountRepository from the two provider fields, left to right, and passes both to newInstance,
 * which only forwards them to the constructor.
 */
package com.jalbenex.feature.payment.summary.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OwnedIbanNotAggregated_Factory implements Factory<OwnedIbanNotAggregated> {
  public Provider<GetIbansLocal> getIbansLocalProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public OwnedIbanNotAggregated get() {
    // Both provider fields are read here with no null check, so each must be assigned before get
    // runs; if the first get throws, the second provider is never called.
    return newInstance(getIbansLocalProvider.get(), accountRepositoryProvider.get());
  }

  public static OwnedIbanNotAggregated newInstance(GetIbansLocal getIbansLocal,
      AccountRepository accountRepository) {
    return new OwnedIbanNotAggregated(getIbansLocal, accountRepository);
  }
}
