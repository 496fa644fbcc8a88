/*
 * Creates ObserveLydiaCardWidgetWalletDesignImpl from a SharedPreferencesManager taken from
 * sharedPreferencesManagerProvider; the provider field must be set before get() is called.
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
public final class ObserveLydiaCardWidgetWalletDesignImpl_Factory implements Factory<ObserveLydiaCardWidgetWalletDesignImpl> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public ObserveLydiaCardWidgetWalletDesignImpl get() {
    // A new implementation is built per call around whatever manager the provider returns.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  /**
   * Static entry point that builds the implementation straight from a manager the caller already
   * has.
   */
  public static ObserveLydiaCardWidgetWalletDesignImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new ObserveLydiaCardWidgetWalletDesignImpl(sharedPreferencesManager);
  }
}
