/*
 * Builds LydiaPayBottomSheetFragmentViewModel from a member observer, an optional-card observer, a
 * feature synchroniser and a SharedPreferencesManager. get() asks each of the four providers once
 * and passes the results to newInstance, which calls the constructor and returns a new ViewModel
 * each time.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveOptionalLydiaCard;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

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
    "rawtypes"
})
public final class LydiaPayBottomSheetFragmentViewModel_Factory implements Factory<LydiaPayBottomSheetFragmentViewModel> {
  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveOptionalLydiaCard> observeOptionalLydiaCardProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  // The preferences manager is passed straight through to the ViewModel; this factory neither
  // reads nor writes it.
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public LydiaPayBottomSheetFragmentViewModel get() {
    // The arguments are evaluated from left to right, so the providers run in field order, and an
    // exception from one prevents the later ones from being called.
    return newInstance(observeMemberProvider.get(), observeOptionalLydiaCardProvider.get(), featureSynchronizerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  // The parameter order matches the constructor. Because the four types are distinct, passing
  // values in the wrong order fails to compile.
  public static LydiaPayBottomSheetFragmentViewModel newInstance(ObserveMember observeMember,
      ObserveOptionalLydiaCard observeOptionalLydiaCard, FeatureSynchronizer featureSynchronizer,
      SharedPreferencesManager sharedPreferencesManager) {
    return new LydiaPayBottomSheetFragmentViewModel(observeMember, observeOptionalLydiaCard, featureSynchronizer, sharedPreferencesManager);
  }
}
