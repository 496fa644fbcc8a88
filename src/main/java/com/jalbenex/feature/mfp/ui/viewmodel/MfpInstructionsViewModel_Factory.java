/*
 * Builds MfpInstructionsViewModel for Dagger from a FeatureSynchronizer taken from the sync
 * feature's API. The factory is unscoped, so every get() call returns a new view model.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpInstructionsViewModel_Factory implements Factory<MfpInstructionsViewModel> {
  /**
   * This field must be assigned before the first get(). Otherwise, dereferencing it throws
   * NullPointerException.
   */
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public MfpInstructionsViewModel get() {
    return newInstance(synchronizerProvider.get());
  }

  /**
   * Takes the synchronizer directly, allowing construction outside the provider path, for example
   * from a generated component.
   */
  public static MfpInstructionsViewModel newInstance(FeatureSynchronizer synchronizer) {
    return new MfpInstructionsViewModel(synchronizer);
  }
}
