/*
 * Builds CreditLineSubmitRequest objects for Dagger from two CreditLineRepository instances, each
 * read from its own provider.
 */
package com.jalbenex.feature.creditline.usecase;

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
public final class CreditLineSubmitRequest_Factory implements Factory<CreditLineSubmitRequest> {
  // Both providers must be assigned before get runs; a null one stops construction with
  // NullPointerException.
  public Provider<CreditLineRepository> firstRepositoryProvider;

  public Provider<CreditLineRepository> secondRepositoryProvider;

  // Passes the first provider's value to the first parameter and the second to the second. Both
  // parameters have the same type, so swapping them compiles but reverses which repository goes
  // where.
  @Override
  public CreditLineSubmitRequest get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static CreditLineSubmitRequest newInstance(CreditLineRepository firstRepository,
      CreditLineRepository secondRepository) {
    return new CreditLineSubmitRequest(firstRepository, secondRepository);
  }
}
