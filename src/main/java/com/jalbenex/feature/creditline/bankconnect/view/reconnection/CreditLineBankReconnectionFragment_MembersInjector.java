package com.jalbenex.feature.creditline.bankconnect.view.reconnection;

import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreditLineBankReconnectionFragment_MembersInjector implements MembersInjector<CreditLineBankReconnectionFragment> {
  @InjectedFieldSignature
  public static void injectEventTracker(CreditLineBankReconnectionFragment instance, CreditLineEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature
  public static void injectNavigator(CreditLineBankReconnectionFragment instance, CreditLineNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature
  public static void injectInstantLoanNavigator(CreditLineBankReconnectionFragment instance, InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature
  public static void injectFeatureSynchronizer(CreditLineBankReconnectionFragment instance, FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
