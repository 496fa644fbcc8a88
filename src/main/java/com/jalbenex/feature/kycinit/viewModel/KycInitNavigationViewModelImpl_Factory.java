/*
 * Creates KycInitNavigationViewModelImpl objects: get() resolves one KycSharedViewModel and passes
 * it to newInstance, which calls the constructor, so every get() call yields a new object.
 */
package com.jalbenex.feature.kycinit.viewModel;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;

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
public final class KycInitNavigationViewModelImpl_Factory implements Factory<KycInitNavigationViewModelImpl> {
  // Must be assigned before get() is called.
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  @Override
  public KycInitNavigationViewModelImpl get() {
    return newInstance(sharedViewModelProvider.get());
  }

  public static KycInitNavigationViewModelImpl newInstance(KycSharedViewModel sharedViewModel) {
    return new KycInitNavigationViewModelImpl(sharedViewModel);
  }
}
