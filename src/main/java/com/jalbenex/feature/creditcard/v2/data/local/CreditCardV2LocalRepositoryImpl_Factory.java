/*
 * Builds CreditCardV2LocalRepositoryImpl objects for the dependency graph: get() takes a
 * CreditCardV2Dao from daoProvider and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.jalbenex.feature.creditcard.v2.data.local;

import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardV2LocalRepositoryImpl_Factory implements Factory<CreditCardV2LocalRepositoryImpl> {
  public javax.inject.Provider<CreditCardV2Dao> daoProvider;

  @Override
  public CreditCardV2LocalRepositoryImpl get() {
    // daoProvider has to be assigned before get() runs, or this line throws NullPointerException;
    // each call asks the provider again.
    return newInstance(daoProvider.get());
  }

  public static CreditCardV2LocalRepositoryImpl newInstance(CreditCardV2Dao dao) {
    return new CreditCardV2LocalRepositoryImpl(dao);
  }
}
