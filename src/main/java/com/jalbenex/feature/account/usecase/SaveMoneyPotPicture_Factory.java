/*
 * Builds SaveMoneyPotPicture objects for Dagger: get takes one AccountNetworkLegacyService from
 * its provider, and newInstance builds a fresh SaveMoneyPotPicture around it.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.network.AccountNetworkLegacyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveMoneyPotPicture_Factory implements Factory<SaveMoneyPotPicture> {
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  @Override
  public SaveMoneyPotPicture get() {
    return newInstance(accountNetworkLegacyServiceProvider.get());
  }

  /**
   * Builds an instance straight from a service object, without needing the provider field to be
   * set.
   */
  public static SaveMoneyPotPicture newInstance(
      AccountNetworkLegacyService accountNetworkService) {
    return new SaveMoneyPotPicture(accountNetworkService);
  }
}
