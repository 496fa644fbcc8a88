/*
 * Creates CoverGalleryViewModel for Dagger. It resolves an ObserveAccount and an
 * AccountCoverGetCategories from their providers, in that order, and passes them to newInstance.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.account.impl.usecase.AccountCoverGetCategories;
import com.jalbenex.feature.account.usecase.ObserveAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoverGalleryViewModel_Factory implements Factory<CoverGalleryViewModel> {
  public Provider<ObserveAccount> observeAccountProvider;

  public Provider<AccountCoverGetCategories> accountCoverCategoriesProvider;

  @Override
  public CoverGalleryViewModel get() {
    // Builds a fresh view model on each call. Both provider fields must be assigned first, or this
    // throws NullPointerException.
    return newInstance(observeAccountProvider.get(), accountCoverCategoriesProvider.get());
  }

  public static CoverGalleryViewModel newInstance(ObserveAccount observeAccount,
      AccountCoverGetCategories accountCoverCategories) {
    return new CoverGalleryViewModel(observeAccount, accountCoverCategories);
  }
}
