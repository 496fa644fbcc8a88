/*
 * Produces the spendings widget ViewModel. get() reads the member-info provider and the
 * spending-graph provider, then passes both to newInstance, which calls the constructor.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeSpendingsWidgetViewModel_Factory implements Factory<BankHomeSpendingsWidgetViewModel> {
  /**
   * Both provider fields must be assigned before get() is called.
   */
  public Provider<ObserveMemberInfo> observeMemberInfo;

  public Provider<ObserveSpendingWidgetGraphData> observeSpendingGraphData;

  @Override
  public BankHomeSpendingsWidgetViewModel get() {
    // The order is member info first, then graph data, matching newInstance. A new ViewModel is
    // built on each call.
    return newInstance(observeMemberInfo.get(), observeSpendingGraphData.get());
  }

  public static BankHomeSpendingsWidgetViewModel newInstance(ObserveMemberInfo observeMemberInfo,
      ObserveSpendingWidgetGraphData observeSpendingGraphData) {
    return new BankHomeSpendingsWidgetViewModel(observeMemberInfo, observeSpendingGraphData);
  }
}
