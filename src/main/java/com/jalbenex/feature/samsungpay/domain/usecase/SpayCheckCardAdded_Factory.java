/*
 * Supplies SpayCheckCardAdded use cases. get() obtains a SamsungPayRepository from
 * samsungPayRepositoryProvider and passes it to newInstance, which calls the constructor. There is
 * no scope and no stored instance, so a new object comes back from every get().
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
public final class SpayCheckCardAdded_Factory implements Factory<SpayCheckCardAdded> {
  /**
   * Must be non-null before get() is invoked.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  @Override
  public SpayCheckCardAdded get() {
    return newInstance(samsungPayRepositoryProvider.get());
  }

  public static SpayCheckCardAdded newInstance(SamsungPayRepository samsungPayRepository) {
    return new SpayCheckCardAdded(samsungPayRepository);
  }
}
