/*
 * Dagger factory for BIConnectViewModel. get() takes a fresh value from each provider on every
 * call and passes them in constructor order through newInstance. Both provider fields must be set
 * before get() runs, since it dereferences them.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel;

import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIConnectBank;
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIGetWebAuthUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BIConnectViewModel_Factory implements Factory<BIConnectViewModel> {
   public Provider<BIGetWebAuthUrl> urlProvider;
   public Provider<BIConnectBank> bankProvider;

   @Override
   public BIConnectViewModel get() {
      return newInstance(this.urlProvider.get(), this.bankProvider.get());
   }

   /**
    * Also lets callers build the ViewModel from instances they already hold, bypassing the
    * providers.
    */
   public static BIConnectViewModel newInstance(BIGetWebAuthUrl urlProvider, BIConnectBank bankProvider) {
      return new BIConnectViewModel(urlProvider, bankProvider);
   }
}
