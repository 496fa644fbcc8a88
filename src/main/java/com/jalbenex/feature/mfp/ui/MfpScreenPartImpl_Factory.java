/*
 * Builds MfpScreenPartImpl objects for dependency injection: get pulls one MfpNavigator and one
 * MfpInternalNavigator from the two provider fields and hands them to newInstance, which just
 * calls the constructor.
 */
package com.jalbenex.feature.mfp.ui;

import com.jalbenex.feature.mfp.MfpInternalNavigator;
import com.jalbenex.feature.passwordrecovery.MfpNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpScreenPartImpl_Factory implements Factory<MfpScreenPartImpl> {
  /**
   * Must be assigned before get is called, since get dereferences this field with no null check.
   */
  public Provider<MfpNavigator> navigatorProvider;

  public Provider<MfpInternalNavigator> mfpInternalNavigatorProvider;

  @Override
  public MfpScreenPartImpl get() {
    return newInstance(navigatorProvider.get(), mfpInternalNavigatorProvider.get());
  }

  /**
   * Lets a caller that already holds both dependencies build the object without going through the
   * providers.
   */
  public static MfpScreenPartImpl newInstance(MfpNavigator navigator,
      MfpInternalNavigator mfpInternalNavigator) {
    return new MfpScreenPartImpl(navigator, mfpInternalNavigator);
  }
}
