/*
 * Produces SPayInit instances. get() asks samsungPayRepositoryProvider for a SamsungPayRepository
 * and forwards it to newInstance, which only calls the constructor. No scope is recorded and no
 * instance is kept, so every get() builds a new one.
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
public final class SPayInit_Factory implements Factory<SPayInit> {
  /**
   * Has to be non-null when get() is called.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  @Override
  public SPayInit get() {
    return newInstance(samsungPayRepositoryProvider.get());
  }

  public static SPayInit newInstance(SamsungPayRepository samsungPayRepository) {
    return new SPayInit(samsungPayRepository);
  }
}
