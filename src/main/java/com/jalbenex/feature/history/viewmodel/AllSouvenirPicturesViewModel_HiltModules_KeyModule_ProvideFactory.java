/*
 * Dagger's provider for this view model's KeySet string. get() and the static provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides. A null key therefore
 * fails with NullPointerException at injection time instead of entering the set.
 */
package com.jalbenex.feature.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllSouvenirPicturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllSouvenirPicturesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, which is created when INSTANCE is first touched. One instance
   * is enough because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final AllSouvenirPicturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSouvenirPicturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
