/*
 * Holds four static setters, each writing one field of a CreateSubAccountActivity. The setters do
 * not depend on each other, so they can run in any order.
 */
package com.jalbenex.feature.account.impl.view.activity;

import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateSubAccountActivity_MembersInjector implements MembersInjector<CreateSubAccountActivity> {
  @Override
  public void injectMembers(CreateSubAccountActivity instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Fills accountTracker. Like the other three setters, it assigns the field directly, so that
   * field cannot be private.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity.accountTracker")
  public static void injectAccountTracker(CreateSubAccountActivity instance,
      AccountTracker accountTracker) {
    instance.accountTracker = accountTracker;
  }

  /**
   * The field being filled is called tracker, and it receives a LydiaOfferTracker. The
   * AccountTracker goes into accountTracker instead, and because the two types differ the two
   * setters cannot be swapped without a compile error.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity.tracker")
  public static void injectTracker(CreateSubAccountActivity instance,
      LydiaOfferTracker lydiaOfferTracker) {
    instance.tracker = lydiaOfferTracker;
  }

  /**
   * The annotation ties this setter to the lydiaOfferNavigator field, and the setter stores the
   * argument unchanged.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(CreateSubAccountActivity instance,
      LydiaOfferNavigator lydiaOfferNavigator) {
    instance.lydiaOfferNavigator = lydiaOfferNavigator;
  }

  /**
   * Writes bankHomeTracker. A second call replaces the earlier value rather than failing.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity.bankHomeTracker")
  public static void injectBankHomeTracker(CreateSubAccountActivity instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }
}
