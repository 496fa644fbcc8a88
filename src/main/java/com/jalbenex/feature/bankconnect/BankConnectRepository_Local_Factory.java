/*
 * Creates the Local variant of BankConnectRepository from four database DAOs: a BI token DAO, a
 * bank-connect DAO, a Tink provider DAO and a composite DAO. get() resolves the four provider
 * fields and passes them in that order to newInstance(), which only calls the Local constructor.
 */
package com.jalbenex.feature.bankconnect;

import com.jalbenex.database.features.bankconnect.dao.BankConnectCompositeDao;
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao;
import com.jalbenex.feature.bankconnect.BankConnectRepository.Local;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankConnectRepository_Local_Factory implements Factory<Local> {
  public Provider<BITokenDao> biTokenDaoProvider;

  public Provider<BankConnectDao> bankConnectDaoProvider;

  public Provider<TinkProviderDao> tinkProviderDaoProvider;

  public Provider<BankConnectCompositeDao> bankConnectCompositeDaoProvider;

  @Override
  public Local get() {
    // All four provider fields are dereferenced, so each must be assigned before get(). Each call
    // builds a separate Local.
    return newInstance(biTokenDaoProvider.get(), bankConnectDaoProvider.get(), tinkProviderDaoProvider.get(), bankConnectCompositeDaoProvider.get());
  }

  public static Local newInstance(BITokenDao biTokenDao, BankConnectDao bankConnectDao,
      TinkProviderDao tinkProviderDao, BankConnectCompositeDao bankConnectCompositeDao) {
    return new Local(biTokenDao, bankConnectDao, tinkProviderDao, bankConnectCompositeDao);
  }
}
