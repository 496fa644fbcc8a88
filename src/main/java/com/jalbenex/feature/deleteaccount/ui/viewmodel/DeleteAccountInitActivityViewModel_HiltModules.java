/*
 * Registers DeleteAccountInitActivityViewModel for Hilt's view-model lookup in the
 * activity-retained component: BindsModule maps the class-name key to the view model as a
 * ViewModel, and KeyModule adds one string to the key set.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = DeleteAccountInitActivityViewModel.class
)
public final class DeleteAccountInitActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountInitActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper by numeric id; a null result fails the not-null
      // check in the matching factory.
      return NativeHelper.getString(2079);
    }
  }
}
