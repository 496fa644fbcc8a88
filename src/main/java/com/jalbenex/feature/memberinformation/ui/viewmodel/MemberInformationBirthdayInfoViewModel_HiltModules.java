/*
 * Registers MemberInformationBirthdayInfoViewModel with Hilt's view-model lookup. BindsModule maps
 * the class's full name to the view model in the view-model component. KeyModule contributes a key
 * string to the key set in the activity-retained component.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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

@OriginatingElement(
    topLevelClass = MemberInformationBirthdayInfoViewModel.class
)
public final class MemberInformationBirthdayInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationBirthdayInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberInformationBirthdayInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper by a fixed index.
      return NativeHelper.getString(7338);
    }
  }
}
