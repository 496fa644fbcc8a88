/*
 * Dagger factory for CreditLineRepository.Local. It resolves the credit-line DAO, the
 * credit-line-request DAO and the shared-preferences manager at once. The Member provider itself
 * is passed through unresolved.
 */
package com.jalbenex.feature.creditline;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.creditline.dao.CreditLineDao;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditLineRepository_Local_Factory implements Factory<CreditLineRepository.Local> {
  public Provider<CreditLineDao> creditLineDaoProvider;

  public Provider<CreditLineRequestDao> creditLineRequestDaoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<Member> memberProvider;

  @Override
  public CreditLineRepository.Local get() {
    // memberProvider is passed without calling get(), so the repository can read the current
    // Member each time it needs one. Resolving it here would fix one Member for the repository's
    // whole life.
    return newInstance(creditLineDaoProvider.get(), creditLineRequestDaoProvider.get(), sharedPreferencesManagerProvider.get(), memberProvider);
  }

  // Takes Provider<Member> rather than Member to match the constructor's lazy dependency.
  public static CreditLineRepository.Local newInstance(CreditLineDao creditLineDao,
      CreditLineRequestDao creditLineRequestDao,
      SharedPreferencesManager sharedPreferencesManager, Provider<Member> memberProvider) {
    return new CreditLineRepository.Local(creditLineDao, creditLineRequestDao, sharedPreferencesManager, memberProvider);
  }
}
