/*
 * Supplies LydiaCard3DSLocalRepository objects: get() pulls a ThreeDSDao from daoProvider and
 * hands it to newInstance, which calls the repository constructor.
 */
package com.jalbenex.feature.lydiacard3ds.data.local;

import com.jalbenex.database.features.member.dao.ThreeDSDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCard3DSLocalRepository_Factory implements Factory<LydiaCard3DSLocalRepository> {
  /**
   * Must be assigned before get() runs, because get() dereferences it directly and a null field
   * would throw NullPointerException.
   */
  public Provider<ThreeDSDao> daoProvider;

  @Override
  public LydiaCard3DSLocalRepository get() {
    return newInstance(daoProvider.get());
  }

  public static LydiaCard3DSLocalRepository newInstance(ThreeDSDao dao) {
    return new LydiaCard3DSLocalRepository(dao);
  }
}
