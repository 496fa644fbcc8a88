package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement
public final class SavingsConfirmDocumentsViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
    /**
     * Adds this view model's key to Hilt's key set. The string is looked up through NativeHelper
     * each time this runs.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(20858);
    }
  }
}
