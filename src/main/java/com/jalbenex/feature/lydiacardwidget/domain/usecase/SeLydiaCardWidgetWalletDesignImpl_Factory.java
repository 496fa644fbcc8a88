/*
 * Creates SeLydiaCardWidgetWalletDesignImpl from a SharedPreferencesManager, following the same
 * pattern as the Observe wallet design implementation factory. get() fetches a manager from the
 * provider and hands it to newInstance.
 */
package com.jalbenex.feature.lydiacardwidget.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeLydiaCardWidgetWalletDesignImpl_Factory implements Factory<SeLydiaCardWidgetWalletDesignImpl> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SeLydiaCardWidgetWalletDesignImpl get() {
    // The provider is queried again on every call; no instance is kept.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SeLydiaCardWidgetWalletDesignImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    // Constructor call only; any checks on the manager happen inside the implementation.
    return new SeLydiaCardWidgetWalletDesignImpl(sharedPreferencesManager);
  }
}
