/*
 * Creates MandatesViewModelBinder objects: get resolves a MandatesViewModel from the provider
 * field and passes it to newInstance, which calls the constructor. No scope is recorded, so each
 * get builds a new binder.
 */
package com.jalbenex.feature.mandate.ui.viewmodel;

import com.jalbenex.feature.mandate.MandatesViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MandatesViewModelBinder_Factory implements Factory<MandatesViewModelBinder> {
  /**
   * Must be set before get is called; it is read on every call.
   */
  public Provider<MandatesViewModel> mandatesViewModelProvider;

  @Override
  public MandatesViewModelBinder get() {
    return newInstance(mandatesViewModelProvider.get());
  }

  public static MandatesViewModelBinder newInstance(MandatesViewModel mandatesViewModel) {
    return new MandatesViewModelBinder(mandatesViewModel);
  }
}
