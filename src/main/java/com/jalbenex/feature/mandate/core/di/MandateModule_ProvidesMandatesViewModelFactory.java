/*
 * Supplies MandatesViewModel by passing a MandatesViewModelImpl from its provider to
 * MandateModule.providesMandatesViewModel. No scope is recorded, so every get() asks the provider
 * and the module again.
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.MandatesViewModel;
import com.jalbenex.feature.mandate.ui.viewmodel.MandatesViewModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvidesMandatesViewModelFactory implements Factory<MandatesViewModel> {
  public MandateModule module;

  // Provider of the implementation that the module maps to the MandatesViewModel type. It must be
  // assigned before get().
  public Provider<MandatesViewModelImpl> mandatesViewModelImplProvider;

  @Override
  public MandatesViewModel get() {
    return providesMandatesViewModel(module, mandatesViewModelImplProvider.get());
  }

  public static MandatesViewModel providesMandatesViewModel(MandateModule instance,
      MandatesViewModelImpl mandatesViewModelImpl) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesMandatesViewModel(mandatesViewModelImpl));
  }
}
