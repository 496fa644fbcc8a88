/*
 * Supplies the TopUpRepository bound under the Network qualifier in singleton scope. get() pulls a
 * TopUpNetworkRepository from its provider and passes it, together with the module instance, to
 * the static helper, which delegates to the module's provide method.
 */
package com.jalbenex.feature.topup.core.di;

import com.jalbenex.feature.topup.data.TopUpRepository;
import com.jalbenex.feature.topup.data.network.TopUpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class TopUpModule_ProvideTopUpNetworkRepositoryFactory implements Factory<TopUpRepository> {
  public TopUpModule module;

  public Provider<TopUpNetworkRepository> networkRepositoryProvider;

  @Override
  public TopUpRepository get() {
    return provideTopUpNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static TopUpRepository provideTopUpNetworkRepository(TopUpModule instance,
      TopUpNetworkRepository repository) {
    // A null from the module method is rejected here by checkNotNullFromProvides instead of being
    // passed on to whatever injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpNetworkRepository(repository));
  }
}
