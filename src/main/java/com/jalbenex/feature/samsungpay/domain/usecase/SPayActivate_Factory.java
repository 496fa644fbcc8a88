/*
 * Supplies SPayActivate use cases. get() pulls a SamsungPayRepository from
 * samsungPayRepositoryProvider and hands it to newInstance, which constructs a fresh SPayActivate
 * each time; nothing is cached between calls.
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
public final class SPayActivate_Factory implements Factory<SPayActivate> {
  /**
   * Must be assigned before get() runs, because get() calls it directly.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  @Override
  public SPayActivate get() {
    return newInstance(samsungPayRepositoryProvider.get());
  }

  public static SPayActivate newInstance(SamsungPayRepository samsungPayRepository) {
    return new SPayActivate(samsungPayRepository);
  }
}
