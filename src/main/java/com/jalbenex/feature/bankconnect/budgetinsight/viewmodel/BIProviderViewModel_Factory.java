/*
 * Dagger factory for BIProviderViewModel: get() takes a BIGetProviderById from
 * providerByIdProvider on each call and passes it to the constructor through newInstance.
 * providerByIdProvider must be set before get() runs.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel;

import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIGetProviderById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BIProviderViewModel_Factory implements Factory<BIProviderViewModel> {
   public Provider<BIGetProviderById> providerByIdProvider;

   @Override
   public BIProviderViewModel get() {
      return newInstance(this.providerByIdProvider.get());
   }

   public static BIProviderViewModel newInstance(BIGetProviderById providerByIdProvider) {
      return new BIProviderViewModel(providerByIdProvider);
   }
}
