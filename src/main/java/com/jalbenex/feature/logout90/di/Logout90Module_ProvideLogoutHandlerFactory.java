/*
 * Exposes the LogoutHandler interface by routing the LogoutHandlerImpl from implProvider through
 * Logout90Module.provideLogoutHandler. Its scope metadata is Singleton and it has no qualifier.
 * Both public fields must be set before get().
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.logout90.LogoutHandlerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Logout90Module_ProvideLogoutHandlerFactory implements Factory<LogoutHandler> {
  public Logout90Module module;

  public Provider<LogoutHandlerImpl> implProvider;

  @Override
  public LogoutHandler get() {
    // Every call obtains a fresh impl lookup and a fresh module call, because caching is not done
    // in this class.
    return provideLogoutHandler(module, implProvider.get());
  }

  public static LogoutHandler provideLogoutHandler(Logout90Module instance, LogoutHandlerImpl impl) {
    // Null results from the module throw NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutHandler(impl));
  }
}
