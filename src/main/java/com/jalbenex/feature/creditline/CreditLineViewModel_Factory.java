/*
 * Dagger factory for CreditLineViewModel. It resolves the SavedStateHandle from its provider and
 * passes it to the constructor through newInstance.
 */
package com.jalbenex.feature.creditline;

import androidx.lifecycle.SavedStateHandle;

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
public final class CreditLineViewModel_Factory implements Factory<CreditLineViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public CreditLineViewModel get() {
    // The SavedStateHandle comes from the view-model component that owns this provider, so each
    // view model receives the saved state of its own owner.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreditLineViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreditLineViewModel(savedStateHandle);
  }
}
