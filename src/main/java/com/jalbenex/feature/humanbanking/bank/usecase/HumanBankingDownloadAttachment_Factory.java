/*
 * Creates HumanBankingDownloadAttachment from a conversation repository and a
 * LydiaExternalDirectory. get() draws each value from its own provider, repository first, and
 * newInstance passes both to the constructor in that order, so each call yields a new instance.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HumanBankingDownloadAttachment_Factory implements Factory<HumanBankingDownloadAttachment> {
  /**
   * Both provider fields must be assigned before get(). Because their types differ, the compiler
   * rejects swapped arguments in newInstance.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  public Provider<LydiaExternalDirectory> externalDirectoryProvider;

  @Override
  public HumanBankingDownloadAttachment get() {
    return newInstance(repositoryProvider.get(), externalDirectoryProvider.get());
  }

  public static HumanBankingDownloadAttachment newInstance(
      HumanBankingConversationRepository repository, LydiaExternalDirectory externalDirectory) {
    return new HumanBankingDownloadAttachment(repository, externalDirectory);
  }
}
