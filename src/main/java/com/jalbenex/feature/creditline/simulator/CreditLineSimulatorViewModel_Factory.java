/*
 * Builds CreditLineSimulatorViewModel for Dagger: get takes a CreditLineSimulationSubmit from
 * submitProvider and passes it to newInstance, which only calls the constructor, so each get
 * yields a new view model.
 */
package com.jalbenex.feature.creditline.simulator;

import com.jalbenex.feature.creditline.usecase.CreditLineSimulationSubmit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineSimulatorViewModel_Factory implements Factory<CreditLineSimulatorViewModel> {
  public Provider<CreditLineSimulationSubmit> submitProvider;

  @Override
  public CreditLineSimulatorViewModel get() {
    // submitProvider must be set first; whether the submit object is shared across view models
    // depends on that provider's binding.
    return newInstance(submitProvider.get());
  }

  public static CreditLineSimulatorViewModel newInstance(CreditLineSimulationSubmit submit) {
    return new CreditLineSimulatorViewModel(submit);
  }
}
