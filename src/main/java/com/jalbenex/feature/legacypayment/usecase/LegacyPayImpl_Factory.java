/*
 * Constructs LegacyPayImpl by pulling the repository, the cypher repository and the CVV helper
 * from their providers, in that order, and passing them to the constructor in the same order.
 * Every get builds a new LegacyPayImpl.
 */
package com.jalbenex.feature.legacypayment.usecase;

import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.legacypayment.data.LegacyPaymentRepository;
import com.jalbenex.feature.payment.CypherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LegacyPayImpl_Factory implements Factory<LegacyPayImpl> {
  public Provider<LegacyPaymentRepository> repositoryProvider;

  public Provider<CypherRepository> cypherRepositoryProvider;

  public Provider<CvvHelper> cvvHelperProvider;

  @Override
  public LegacyPayImpl get() {
    return newInstance(repositoryProvider.get(), cypherRepositoryProvider.get(), cvvHelperProvider.get());
  }

  /**
   * This can be called directly with ready dependencies, bypassing the providers, and no null
   * checks are made here.
   */
  public static LegacyPayImpl newInstance(LegacyPaymentRepository repository,
      CypherRepository cypherRepository, CvvHelper cvvHelper) {
    return new LegacyPayImpl(repository, cypherRepository, cvvHelper);
  }
}
