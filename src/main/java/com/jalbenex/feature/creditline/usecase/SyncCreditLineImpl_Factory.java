/*
 * Builds SyncCreditLineImpl objects for Dagger from two CreditLineRepository values and a
 * SharedPreferencesManager. get reads each one from its own provider and passes them to
 * newInstance in the order first repository, second repository, preferences manager.
 */
package com.jalbenex.feature.creditline.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.creditline.CreditLineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncCreditLineImpl_Factory implements Factory<SyncCreditLineImpl> {
  // All three provider fields must be set before get runs; any null one throws
  // NullPointerException before construction.
  public Provider<CreditLineRepository> firstRepositoryProvider;

  public Provider<CreditLineRepository> secondRepositoryProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The two repository arguments share a type, so swapping the first and second providers still
  // compiles but hands each repository to the other parameter.
  @Override
  public SyncCreditLineImpl get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SyncCreditLineImpl newInstance(CreditLineRepository firstRepository,
      CreditLineRepository secondRepository, SharedPreferencesManager sharedPreferencesManager) {
    return new SyncCreditLineImpl(firstRepository, secondRepository, sharedPreferencesManager);
  }
}
