/*
 * Dagger factory for GetBankConnectList: get() takes a BankConnectRepository from
 * repositoryProvider on every call and hands it to the constructor through newInstance.
 * repositoryProvider must be set before get() is called.
 */
package com.jalbenex.feature.bankconnect.database.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetBankConnectList_Factory implements Factory<GetBankConnectList> {
   public Provider<BankConnectRepository> repositoryProvider;

   @Override
   public GetBankConnectList get() {
      return newInstance(this.repositoryProvider.get());
   }

   /**
    * Usable directly when a repository instance is already at hand.
    */
   public static GetBankConnectList newInstance(BankConnectRepository repositoryProvider) {
      return new GetBankConnectList(repositoryProvider);
   }
}
