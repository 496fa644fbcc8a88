/*
 * Produces the ModerationRepository binding, which carries a Named qualifier according to its
 * metadata. get() fetches a ModerationRepository.Network from networkProvider and passes it, with
 * module, to the module's provideModerationNetworkRepository.
 */
package com.jalbenex.feature.moderation.di;

import com.jalbenex.feature.moderation.data.ModerationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ModerationModule_ProvideModerationNetworkRepositoryFactory implements Factory<ModerationRepository> {
  public ModerationModule module;

  public Provider<ModerationRepository.Network> networkProvider;

  @Override
  public ModerationRepository get() {
    return provideModerationNetworkRepository(module, networkProvider.get());
  }

  /**
   * Callable without a factory instance when given the module and a Network directly, and it
   * throws if the module returns null.
   */
  public static ModerationRepository provideModerationNetworkRepository(ModerationModule instance,
      ModerationRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideModerationNetworkRepository(network));
  }
}
