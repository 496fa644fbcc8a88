/*
 * Exposes a Handle2FARepository.Network implementation as a plain Handle2FARepository through the
 * module's provideNetworkHandle2FARepositoryImpl. get() reads networkRepositoryProvider and passes
 * the result, with the stored module, to the static method, which rejects a null return with
 * NullPointerException. The local repository factory produces the same type, so the Named
 * qualifier recorded here is what keeps the two bindings distinct.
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
public final class Handle2FAModule_ProvideNetworkHandle2FARepositoryImplFactory implements Factory<Handle2FARepository> {
  public Handle2FAModule module;

  public Provider<Handle2FARepository.Network> networkRepositoryProvider;

  @Override
  public Handle2FARepository get() {
    return provideNetworkHandle2FARepositoryImpl(module, networkRepositoryProvider.get());
  }

  public static Handle2FARepository provideNetworkHandle2FARepositoryImpl(Handle2FAModule instance,
      Handle2FARepository.Network networkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHandle2FARepositoryImpl(networkRepository));
  }
}
