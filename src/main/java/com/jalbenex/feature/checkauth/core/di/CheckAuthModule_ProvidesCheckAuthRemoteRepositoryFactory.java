/*
 * Binds CheckAuthRepositoryRemote as a CheckAuthRepository via CheckAuthModule. The metadata
 * records Singleton scope and a Named qualifier, mirroring the local repository factory that
 * yields the same type.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.data.CheckAuthRepository;
import com.jalbenex.feature.checkauth.data.CheckAuthRepositoryRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckAuthModule_ProvidesCheckAuthRemoteRepositoryFactory implements Factory<CheckAuthRepository> {
  public CheckAuthModule module;

  /**
   * This must be assigned before get(). A null provider or a null module makes get() throw
   * NullPointerException.
   */
  public Provider<CheckAuthRepositoryRemote> checkAuthRepositoryRemoteProvider;

  @Override
  public CheckAuthRepository get() {
    return providesCheckAuthRemoteRepository(module, checkAuthRepositoryRemoteProvider.get());
  }

  public static CheckAuthRepository providesCheckAuthRemoteRepository(CheckAuthModule instance,
      CheckAuthRepositoryRemote checkAuthRepositoryRemote) {
    // checkNotNullFromProvides rejects a null repository from the module at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckAuthRemoteRepository(checkAuthRepositoryRemote));
  }
}
