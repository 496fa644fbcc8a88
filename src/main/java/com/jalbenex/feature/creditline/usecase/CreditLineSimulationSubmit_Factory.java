/*
 * Creates CreditLineSimulationSubmit objects for Dagger from a single CreditLineRepository read
 * from creditLineRepositoryProvider.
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
public final class CreditLineSimulationSubmit_Factory implements Factory<CreditLineSimulationSubmit> {
  // Has to be set before the first get call, because get uses it unchecked.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Asks the provider again on every call, so each returned object is new.
  @Override
  public CreditLineSimulationSubmit get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineSimulationSubmit newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineSimulationSubmit(creditLineRepository);
  }
}
