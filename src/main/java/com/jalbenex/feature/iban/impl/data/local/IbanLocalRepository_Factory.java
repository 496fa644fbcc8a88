/*
 * Creates IbanLocalRepository objects for Dagger. get() pulls the two DAO instances and the
 * AccountRepository from their providers, then passes them to newInstance, which calls the
 * three-argument constructor. Every provider field must be assigned before get() is called, and
 * each call builds a new repository.
 */
package com.jalbenex.feature.iban.impl.data.local;

import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao;
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao;
import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IbanLocalRepository_Factory implements Factory<IbanLocalRepository> {
  // This is the first of three providers. Each one is queried once per get(), in the order the
  // fields are declared.
  public Provider<BeneficiaryIbanDao> beneficiaryIbanDaoProvider;

  public Provider<LydiaAccountIbanDao> lydiaAccountIbanDaoProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public IbanLocalRepository get() {
    // The arguments must keep the constructor's parameter order: beneficiary DAO, then account
    // IBAN DAO, then account repository. The two DAOs have different types, so the compiler
    // catches a swap.
    return newInstance(beneficiaryIbanDaoProvider.get(), lydiaAccountIbanDaoProvider.get(), accountRepositoryProvider.get());
  }

  public static IbanLocalRepository newInstance(BeneficiaryIbanDao beneficiaryIbanDao,
      LydiaAccountIbanDao lydiaAccountIbanDao, AccountRepository accountRepository) {
    return new IbanLocalRepository(beneficiaryIbanDao, lydiaAccountIbanDao, accountRepository);
  }
}
