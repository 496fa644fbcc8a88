/*
 * Creates the card help ViewModel from a member-info use case and a flipping state. get() resolves
 * both from their provider fields and passes them on to newInstance.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardHelpViewModel_Factory implements Factory<LydiaCardHelpViewModel> {
  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public LydiaCardHelpViewModel get() {
    // Both providers are resolved again on every call, and each call returns a newly constructed
    // ViewModel.
    return newInstance(getMemberInfoProvider.get(), flippingStateProvider.get());
  }

  // Static, so a caller that already has both values can construct the ViewModel without this
  // factory or its provider fields.
  public static LydiaCardHelpViewModel newInstance(GetMemberInfo getMemberInfo,
      FlippingState flippingState) {
    return new LydiaCardHelpViewModel(getMemberInfo, flippingState);
  }
}
