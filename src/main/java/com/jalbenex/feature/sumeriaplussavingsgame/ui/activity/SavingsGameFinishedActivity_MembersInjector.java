/*
 * Fills SavingsGameFinishedActivity's single injected field, the budget center navigator.
 * injectMembers takes a value from the provider and writes it through the static setter, which can
 * also be called directly with a value already at hand.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SavingsGameFinishedActivity_MembersInjector implements MembersInjector<SavingsGameFinishedActivity> {
  public Provider<BudgetCenterNavigator> budgetCenterNavigatorProvider;

  @Override
  public void injectMembers(SavingsGameFinishedActivity instance) {
    // budgetCenterNavigatorProvider must be assigned before this runs. If it is null, get() throws
    // a NullPointerException and the field stays unset.
    injectBudgetCenterNavigator(instance, budgetCenterNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameFinishedActivity.budgetCenterNavigator")
  public static void injectBudgetCenterNavigator(SavingsGameFinishedActivity instance,
      BudgetCenterNavigator budgetCenterNavigator) {
    instance.budgetCenterNavigator = budgetCenterNavigator;
  }
}
