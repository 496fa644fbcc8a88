/*
 * Builds CountryLocalRepository objects for Dagger: get() pulls an application Context and a
 * CountryDao from the two providers and passes them, in that order, to newInstance, which calls
 * the constructor.
 */
package com.jalbenex.feature.country.data.local;

import android.content.Context;

import com.jalbenex.database.features.country.dao.CountryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CountryLocalRepository_Factory implements Factory<CountryLocalRepository> {
  public Provider<Context> contextProvider;

  public Provider<CountryDao> daoProvider;

  @Override
  public CountryLocalRepository get() {
    return newInstance(contextProvider.get(), daoProvider.get());
  }

  public static CountryLocalRepository newInstance(Context context, CountryDao dao) {
    return new CountryLocalRepository(context, dao);
  }
}
