/*
 * Builds BudgetCenterNavigatorImpl for Dagger from two providers. get() reads the member-info
 * coroutine provider first and the offer navigator provider second, then passes both values to
 * newInstance(), which calls the constructor.
 */
package com.jalbenex.feature.budgetcenter.ui;

import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")

@QualifierMetadata

@DaggerGenerated
public final class BudgetCenterNavigatorImpl_Factory implements Factory<BudgetCenterNavigatorImpl> {
  /**
   * Nothing in this class assigns either provider field, so both must be set before get() runs or
   * it throws NullPointerException.
   */
  public Provider<GetMemberInfoCoroutine> memberInfoCoroutineProvider;

  public Provider<LydiaOfferNavigator> navigatorProvider;

  @Override
  public BudgetCenterNavigatorImpl get() {
    return newInstance(memberInfoCoroutineProvider.get(), navigatorProvider.get());
  }

  public static BudgetCenterNavigatorImpl newInstance(GetMemberInfoCoroutine memberInfoCoroutine,
      LydiaOfferNavigator navigator) {
    return new BudgetCenterNavigatorImpl(memberInfoCoroutine, navigator);
  }
}
