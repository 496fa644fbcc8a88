/*
 * Holds two Hilt modules for DocumentsActivityViewModel. KeyModule, in the activity-retained
 * component, contributes this view model's key to the HiltViewModelMap key set. BindsModule, in
 * the view model component, enters the view model into the ViewModel map under a string key.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

/**
 * Hilt modules for {@code DocumentsActivityViewModel}.
 */
@OriginatingElement(
    topLevelClass = DocumentsActivityViewModel.class
)
public final class DocumentsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key for {@code DocumentsActivityViewModel} used in {@link HiltViewModelMap}.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper by numeric id. The provide factory rejects a null
      // result.
      return NativeHelper.getString(6821);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.documents.ui.viewmodel.DocumentsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentsActivityViewModel vm);
  }
}
