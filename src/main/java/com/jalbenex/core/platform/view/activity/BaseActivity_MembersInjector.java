/*
 * Fills the four injected fields of a BaseActivity. injectMembers takes one value from each
 * provider and writes it through a static setter per field, and those setters can also be called
 * alone with a value obtained elsewhere. The setters assign the fields directly, so the fields
 * must stay visible from this package.
 */
package com.jalbenex.core.platform.view.activity;

import com.jalbenex.core.platform.Navigator;
import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.logout90.Logout90DaysManager;
import com.jalbenex.feature.logout90.LogoutHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; nothing is cached here.
   */
  public Provider<Logout90DaysManager> logout90DaysManagerProvider;
  public Provider<LogoutHandler> logoutHandlerProvider;
  public Provider<LydiaExternalDirectory> lydiaExternalDirectoryProvider;
  public Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order is fixed: logout manager, logout handler, external directory, navigator. A provider
    // that throws leaves every later field unset.
    injectLogout90DaysManager(instance, logout90DaysManagerProvider.get());
    injectLogoutHandler(instance, logoutHandlerProvider.get());
    injectLydiaExternalDirectory(instance, lydiaExternalDirectoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The signature annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.core.platform.view.activity.BaseActivity.logout90DaysManager")
  public static void injectLogout90DaysManager(BaseActivity instance,
      Logout90DaysManager logout90DaysManager) {
    instance.logout90DaysManager = logout90DaysManager;
  }

  @InjectedFieldSignature("com.jalbenex.core.platform.view.activity.BaseActivity.logoutHandler")
  public static void injectLogoutHandler(BaseActivity instance, LogoutHandler logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  @InjectedFieldSignature("com.jalbenex.core.platform.view.activity.BaseActivity.lydiaExternalDirectory")
  public static void injectLydiaExternalDirectory(BaseActivity instance,
      LydiaExternalDirectory lydiaExternalDirectory) {
    instance.lydiaExternalDirectory = lydiaExternalDirectory;
  }

  @InjectedFieldSignature("com.jalbenex.core.platform.view.activity.BaseActivity.navigator")
  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
