/*
 * Builds a BITransfer from a BINetworkService, a LydiaBINetworkService, a BankConnectTracker and a
 * Context, read from four Provider fields on every get(). No scope or qualifier is recorded, so
 * the Context here is an unqualified binding and each call yields a new object.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BITransfer_Factory implements Factory<BITransfer> {
  public Provider<BINetworkService> networkServiceProvider;

  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<BankConnectTracker> trackerProvider;

  public Provider<Context> contextProvider;

  @Override
  public BITransfer get() {
    // The tracker comes before the context, in the constructor's order. newInstance takes them in
    // that same order, so callers passing values directly must keep it.
    return newInstance(networkServiceProvider.get(), lydiaNetworkServiceProvider.get(), trackerProvider.get(), contextProvider.get());
  }

  public static BITransfer newInstance(BINetworkService networkService,
      LydiaBINetworkService lydiaNetworkService, BankConnectTracker tracker, Context context) {
    return new BITransfer(networkService, lydiaNetworkService, tracker, context);
  }
}
