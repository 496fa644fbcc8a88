/*
 * Binds CheckAuthRepositoryLocal as a CheckAuthRepository through CheckAuthModule, with Singleton
 * scope and a Named qualifier recorded in the metadata.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.data.CheckAuthRepository;
import com.jalbenex.feature.checkauth.data.CheckAuthRepositoryLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckAuthModule_ProvidesCheckAuthLocalRepositoryFactory implements Factory<CheckAuthRepository> {
  public CheckAuthModule module;

  /**
   * The remote factory produces the same CheckAuthRepository type. The recorded Named qualifier is
   * what keeps the local binding apart from the remote one.
   */
  public Provider<CheckAuthRepositoryLocal> checkAuthRepositoryLocalProvider;

  @Override
  public CheckAuthRepository get() {
    return providesCheckAuthLocalRepository(module, checkAuthRepositoryLocalProvider.get());
  }

  public static CheckAuthRepository providesCheckAuthLocalRepository(CheckAuthModule instance,
      CheckAuthRepositoryLocal checkAuthRepositoryLocal) {
    // A null from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckAuthLocalRepository(checkAuthRepositoryLocal));
  }
}
