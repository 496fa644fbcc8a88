/*
 * Builds SpayAddCardOnWatch use cases. This follows the same pattern as the phone variant: get()
 * resolves the Samsung Pay repository, then the card repository, and newInstance passes them to
 * the constructor. A Named qualifier is recorded in the metadata, and no result is cached, so each
 * call constructs anew.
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
public final class SpayAddCardOnWatch_Factory implements Factory<SpayAddCardOnWatch> {
  /**
   * get() calls this provider and lydiaCardRepositoryProvider without null checks.
   */
  public Provider<SamsungPayRepository> samsungPayRepositoryProvider;

  public Provider<LydiaCardRepository> lydiaCardRepositoryProvider;

  @Override
  public SpayAddCardOnWatch get() {
    return newInstance(samsungPayRepositoryProvider.get(), lydiaCardRepositoryProvider.get());
  }

  /**
   * This static entry point bypasses the providers for callers that already hold both
   * repositories.
   */
  public static SpayAddCardOnWatch newInstance(SamsungPayRepository samsungPayRepository,
      LydiaCardRepository lydiaCardRepository) {
    return new SpayAddCardOnWatch(samsungPayRepository, lydiaCardRepository);
  }
}
