/*
 * Builds the Local variant of HumanBankingRepository from an escalation manager DAO, a content
 * card DAO and an Android Context. The qualifier metadata names Hilt's ApplicationContext
 * qualifier, which marks the Context binding as the application-wide one rather than an
 * activity's.
 */
package com.jalbenex.feature.humanbanking.impl;

import android.content.Context;

import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HumanBankingRepository_Local_Factory implements Factory<HumanBankingRepository.Local> {
  public Provider<HumanBankingEscalationManagerDao> escalationManagerDaoProvider;

  public Provider<HumanBankingContentCardDao> contentCardDaoProvider;

  public Provider<Context> contextProvider;

  @Override
  public HumanBankingRepository.Local get() {
    // All three providers must be assigned before this runs; the arguments follow the
    // constructor's order of escalation DAO, content card DAO, then context.
    return newInstance(escalationManagerDaoProvider.get(), contentCardDaoProvider.get(), contextProvider.get());
  }

  public static HumanBankingRepository.Local newInstance(HumanBankingEscalationManagerDao escalationManagerDao,
      HumanBankingContentCardDao contentCardDao, Context context) {
    return new HumanBankingRepository.Local(escalationManagerDao, contentCardDao, context);
  }
}
