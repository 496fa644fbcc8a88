/*
 * Creates KycInitAuthCheckViewModelImpl objects from a GetCheckAuthMethod and a
 * KycSharedViewModel: get() resolves both providers on each call, check-auth method first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.kycinit.viewModel;

import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod;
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
public final class KycInitAuthCheckViewModelImpl_Factory implements Factory<KycInitAuthCheckViewModelImpl> {
  public Provider<GetCheckAuthMethod> checkAuthMethodProvider;

  // Whether this KycSharedViewModel is the same object given to KycInitViewModel and
  // KycInitNavigationViewModelImpl depends on how this provider is bound, not on this class.
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  @Override
  public KycInitAuthCheckViewModelImpl get() {
    return newInstance(checkAuthMethodProvider.get(), sharedViewModelProvider.get());
  }

  public static KycInitAuthCheckViewModelImpl newInstance(GetCheckAuthMethod checkAuthMethod,
      KycSharedViewModel sharedViewModel) {
    return new KycInitAuthCheckViewModelImpl(checkAuthMethod, sharedViewModel);
  }
}
