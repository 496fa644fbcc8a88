/*
 * Creates SpayAddCardOnPhone use cases that depend on two repositories. get() calls
 * samsungPayRepositoryProvider first and lydiaCardRepositoryProvider second, then passes both to
 * newInstance, which calls the constructor in that argument order. The metadata notes that a Named
 * qualifier is involved in one of these dependencies. Every get() returns a new object.
 */
package com.jalbenex.feature.samsungpay.domain.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpayAddCardOnPhone_Factory implements Factory<SpayAddCardOnPhone> {
  /**
   * Both provider fields are dereferenced by get() and must be set before it runs.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  public Provider<LydiaCardRepository> lydiaCardRepositoryProvider;

  @Override
  public SpayAddCardOnPhone get() {
    return newInstance(samsungPayRepositoryProvider.get(), lydiaCardRepositoryProvider.get());
  }

  /**
   * The arguments reach the constructor in the same order, with the Samsung Pay repository first
   * and the card repository second.
   */
  public static SpayAddCardOnPhone newInstance(SamsungPayRepository samsungPayRepository,
      LydiaCardRepository lydiaCardRepository) {
    return new SpayAddCardOnPhone(samsungPayRepository, lydiaCardRepository);
  }
}
