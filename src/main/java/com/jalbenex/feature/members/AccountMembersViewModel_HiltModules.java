package com.jalbenex.feature.members;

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
 * Hilt modules for {@link AccountMembersViewModel}.
 * <p>
 * This is an implementation detail of the {@link AccountMembersViewModel} and is not meant to be used elsewhere.
 */
@OriginatingElement(
    topLevelClass = AccountMembersViewModel.class
)
public final class AccountMembersViewModel_HiltModules {
  /**
   * An interface that all binding methods must be defined on.
   * <ul>
   *     <li>All methods must be public.</li>
   *     <li>All methods must be abstract.</li>
   *     <li>Methods must annotated with {@linkplain dagger.Binds @Binds}.</li>
   * </ul>
   */
  @SuppressWarnings(value = {"unchecked", "rawtypes", "RedundantSuppression"})
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.members.AccountMembersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMembersViewModel vm);
  }

  /**
   * Adds this view model's key to the key set Hilt checks before creating a view model.
   */
  @SuppressWarnings(value = {"unchecked", "rawtypes", "RedundantSuppression"})
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is not written here; it is read from NativeHelper by index at runtime. The index
      // must stay paired with this view model's key.
      return NativeHelper.getString(16882);
    }
  }
}
