/*
 * Assembles InvestmentPayWallPayWallFeatureStateViewModelDelegate objects for Dagger; get asks
 * each of the three providers for one value and passes them to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.jalbenex.feature.investment.state;

import com.jalbenex.feature.investment.usecase.ObserveInvestAccount;
import com.jalbenex.feature.paywall.PayWallViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one injected dependency carries the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.IoDispatcher")
@DaggerGenerated
public final class InvestmentPayWallPayWallFeatureStateViewModelDelegate_Factory implements Factory<InvestmentPayWallPayWallFeatureStateViewModelDelegate> {
  /**
   * All three provider fields must be set before get is called; each is asked once per get.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  public Provider<ObserveInvestAccount> accountProvider;

  public Provider<PayWallViewModel> modelProvider;

  @Override
  public InvestmentPayWallPayWallFeatureStateViewModelDelegate get() {
    // Java evaluates these arguments left to right, so the dispatcher is fetched first, then the
    // account, then the model; each lands in the constructor parameter at the same position.
    return newInstance(dispatcherProvider.get(), accountProvider.get(), modelProvider.get());
  }

  public static InvestmentPayWallPayWallFeatureStateViewModelDelegate newInstance(
      CoroutineDispatcher dispatcher, ObserveInvestAccount account, PayWallViewModel model) {
    return new InvestmentPayWallPayWallFeatureStateViewModelDelegate(dispatcher, account, model);
  }
}
