/*
 * Creates the Network variant of BankConnectRepository from several network services, a token DAO,
 * a Context and a Gson instance. get() resolves most provider fields to values, but it hands
 * memberProvider and biManagerProvider on as Provider objects. Network therefore receives those
 * two unresolved and can look up the Member and BIManager only when it needs them. newInstance()
 * mirrors this mix of value and Provider parameters and only calls the constructor.
 */
package com.jalbenex.feature.bankconnect;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.core.models.Member;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao;
import com.jalbenex.feature.bankconnect.BankConnectRepository.Network;
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;
import com.jalbenex.feature.bankconnect.network.GatewayBankConnectService;
import com.jalbenex.feature.bankconnect.network.LCoreBankConnectService;
import com.jalbenex.feature.bankconnect.tink.network.TinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifiers show that the Context and Gson dependencies are bound under qualified
 * keys rather than their bare types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankConnectRepository_Network_Factory implements Factory<Network> {
  public Provider<LydiaBINetworkService> lydiaBINetworkServiceProvider;

  public Provider<BITokenDao> biTokenDaoProvider;

  // This provider is forwarded as-is rather than resolved; see get().
  public Provider<Member> memberProvider;

  public Provider<BINetworkService> binetworkServiceProvider;

  public Provider<BIManager> biManagerProvider;

  public Provider<LCoreBankConnectService> lCoreBankConnectServiceProvider;

  public Provider<GatewayBankConnectService> gatewayBankConnectServiceProvider;

  public Provider<TinkService> tinkServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public Network get() {
    // Eight of the ten providers are called here. memberProvider and biManagerProvider are not, so
    // building a Network does not itself require a Member or a BIManager to exist yet.
    return newInstance(lydiaBINetworkServiceProvider.get(), biTokenDaoProvider.get(), memberProvider, binetworkServiceProvider.get(), biManagerProvider, lCoreBankConnectServiceProvider.get(), gatewayBankConnectServiceProvider.get(), tinkServiceProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static Network newInstance(LydiaBINetworkService lydiaBINetworkService,
      BITokenDao biTokenDao, Provider<Member> member, BINetworkService binetworkService,
      Provider<BIManager> biManager, LCoreBankConnectService lCoreBankConnectService,
      GatewayBankConnectService gatewayBankConnectService, TinkService tinkService, Context context,
      Gson gson) {
    return new Network(lydiaBINetworkService, biTokenDao, member, binetworkService, biManager, lCoreBankConnectService, gatewayBankConnectService, tinkService, context, gson);
  }
}
