/*
 * Creates the local CVV repository for Dagger from a Context, the CVV DAO and the legacy
 * shared-preferences manager, each read from its provider when get runs. The recorded qualifier
 * names Hilt's application context.
 */
package com.jalbenex.feature.cvv.data;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.cvv.dao.CvvDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CvvRepository_Local_Factory implements Factory<CvvRepository.Local> {
  public Provider<Context> contextProvider;

  public Provider<CvvDao> cvvDaoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public CvvRepository.Local get() {
    // If any provider field was left unset, this call throws a NullPointerException before any
    // repository is built.
    return newInstance(contextProvider.get(), cvvDaoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Takes the three dependencies directly, in the same order as the nested Local constructor.
   */
  public static CvvRepository.Local newInstance(Context context, CvvDao cvvDao,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CvvRepository.Local(context, cvvDao, sharedPreferencesManager);
  }
}
