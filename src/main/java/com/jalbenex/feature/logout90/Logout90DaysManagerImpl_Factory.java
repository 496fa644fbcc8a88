/*
 * Builds Logout90DaysManagerImpl from five collaborators. get() resolves CheckLogout90State,
 * NotifyForcedLogOut, SaveStrongAuthenticationSucceed, CheckAuthNavigator and LogoutHandler in
 * that order and passes them to newInstance. The scope metadata marks the type as Singleton, but
 * this factory caches nothing, so each direct get() call constructs a new manager.
 */
package com.jalbenex.feature.logout90;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State;
import com.jalbenex.feature.logout90.usecase.NotifyForcedLogOut;
import com.jalbenex.feature.logout90.usecase.SaveStrongAuthenticationSucceed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here; reuse of one manager depends on whoever holds or scopes the
 * result, not on this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Logout90DaysManagerImpl_Factory implements Factory<Logout90DaysManagerImpl> {
  public Provider<CheckLogout90State> checkLogout90StateProvider;

  public Provider<NotifyForcedLogOut> notifyForcedLogOutProvider;

  public Provider<SaveStrongAuthenticationSucceed> saveStrongAuthenticationSucceedProvider;

  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  @Override
  public Logout90DaysManagerImpl get() {
    return newInstance(checkLogout90StateProvider.get(), notifyForcedLogOutProvider.get(), saveStrongAuthenticationSucceedProvider.get(), checkAuthNavigatorProvider.get(), logoutHandlerProvider.get());
  }

  /**
   * Takes the same five values in constructor order, so a caller can build the manager without
   * going through the provider fields.
   */
  public static Logout90DaysManagerImpl newInstance(CheckLogout90State checkLogout90State,
      NotifyForcedLogOut notifyForcedLogOut,
      SaveStrongAuthenticationSucceed saveStrongAuthenticationSucceed,
      CheckAuthNavigator checkAuthNavigator, LogoutHandler logoutHandler) {
    return new Logout90DaysManagerImpl(checkLogout90State, notifyForcedLogOut, saveStrongAuthenticationSucceed, checkAuthNavigator, logoutHandler);
  }
}
