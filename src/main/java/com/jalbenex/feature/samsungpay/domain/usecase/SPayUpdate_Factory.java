/*
 * Builds SPayUpdate use cases. get() fetches a repository from samsungPayRepositoryProvider and
 * passes it to newInstance, which calls the SPayUpdate constructor. Each call creates a new
 * instance, and whether the repository is shared depends on the provider.
 */
package com.jalbenex.feature.samsungpay.domain.usecase;

import com.jalbenex.feature.samsungpay.data.SamsungPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SPayUpdate_Factory implements Factory<SPayUpdate> {
  /**
   * Read by get() with no null check, so it must be set before use.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  @Override
  public SPayUpdate get() {
    return newInstance(samsungPayRepositoryProvider.get());
  }

  public static SPayUpdate newInstance(SamsungPayRepository samsungPayRepository) {
    return new SPayUpdate(samsungPayRepository);
  }
}
