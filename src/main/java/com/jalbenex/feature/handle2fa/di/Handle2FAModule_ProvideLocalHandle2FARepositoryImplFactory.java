/*
 * Exposes a Handle2FARepository.Local implementation as a plain Handle2FARepository through the
 * module's provideLocalHandle2FARepositoryImpl. get() reads localRepositoryProvider and passes the
 * result, with the stored module, to the static method, which throws NullPointerException on a
 * null return. The network factory yields the same type, so the two bindings are told apart by the
 * Named qualifier recorded on each class.
 */
package com.jalbenex.feature.handle2fa.di;

import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Handle2FAModule_ProvideLocalHandle2FARepositoryImplFactory implements Factory<Handle2FARepository> {
  public Handle2FAModule module;

  public Provider<Handle2FARepository.Local> localRepositoryProvider;

  @Override
  public Handle2FARepository get() {
    return provideLocalHandle2FARepositoryImpl(module, localRepositoryProvider.get());
  }

  public static Handle2FARepository provideLocalHandle2FARepositoryImpl(Handle2FAModule instance,
      Handle2FARepository.Local localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHandle2FARepositoryImpl(localRepository));
  }
}
