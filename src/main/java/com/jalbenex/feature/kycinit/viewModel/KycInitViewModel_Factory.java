/*
 * Creates KycInitViewModel objects from a KycSharedViewModel plus the auth-check and navigation
 * implementations; get() resolves all three providers, shared view model first, and hands them to
 * newInstance, which calls the constructor.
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
public final class KycInitViewModel_Factory implements Factory<KycInitViewModel> {
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  // Each get() asks these providers again, so the auth-check and navigation objects differ between
  // KycInitViewModel instances only if their bindings are unscoped.
  public Provider<KycInitAuthCheckViewModelImpl> authCheckViewModelProvider;

  public Provider<KycInitNavigationViewModelImpl> navigationViewModelProvider;

  @Override
  public KycInitViewModel get() {
    return newInstance(sharedViewModelProvider.get(), authCheckViewModelProvider.get(), navigationViewModelProvider.get());
  }

  public static KycInitViewModel newInstance(KycSharedViewModel sharedViewModel,
      KycInitAuthCheckViewModelImpl authCheckViewModel,
      KycInitNavigationViewModelImpl navigationViewModel) {
    return new KycInitViewModel(sharedViewModel, authCheckViewModel, navigationViewModel);
  }
}
