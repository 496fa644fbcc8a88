/*
 * Builds a TransactionLineMapperImpl from a Context supplied through a Provider. get() reads the
 * provider and passes the value to newInstance, which only calls the constructor.
 */
package com.jalbenex.feature.history.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class TransactionLineMapperImpl_Factory implements Factory<TransactionLineMapperImpl> {
  /**
   * Must be assigned before get() runs and is queried again on every call. The metadata names the
   * ApplicationContext qualifier for this sole dependency.
   */
  public Provider<Context> contextProvider;

  @Override
  public TransactionLineMapperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TransactionLineMapperImpl newInstance(Context context) {
    return new TransactionLineMapperImpl(context);
  }
}
