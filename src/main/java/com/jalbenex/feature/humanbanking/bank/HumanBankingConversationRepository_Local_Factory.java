/*
 * Builds the Local variant of HumanBankingConversationRepository from the conversation DAO and the
 * legacy SharedPreferencesManager. get() resolves both providers, DAO first, then delegates to
 * newInstance.
 */
package com.jalbenex.feature.humanbanking.bank;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationRepository_Local_Factory implements Factory<HumanBankingConversationRepository.Local> {
  /**
   * Must be assigned together with managerProvider before get() is called; neither field is
   * checked for null here.
   */
  public Provider<HumanBankingConversationDao> daoProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public HumanBankingConversationRepository.Local get() {
    return newInstance(daoProvider.get(), managerProvider.get());
  }

  public static HumanBankingConversationRepository.Local newInstance(HumanBankingConversationDao dao,
      SharedPreferencesManager manager) {
    // Local is nested inside HumanBankingConversationRepository, hence the qualified constructor
    // call.
    return new HumanBankingConversationRepository.Local(dao, manager);
  }
}
