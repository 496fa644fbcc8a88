/*
 * Sets the five dependencies of AccountCreateActivity: the account, KYC and paywall navigators, a
 * tracker and a flipping state. There is one static method per field, and each writes straight
 * into the activity with no check. A field therefore holds whatever was last passed, null
 * included. The methods can run in any order, because none of them reads another field.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.paywall.PayWallNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountCreateActivity_MembersInjector implements MembersInjector<AccountCreateActivity> {
  /**
   * Creates a new instance of this class.
   */
  public AccountCreateActivity_MembersInjector() {
  }

  // Fields are set through the static inject methods below.
  @Override
  public void injectMembers(AccountCreateActivity instance) {
  }

  /**
   * Each annotation's string is the qualified name of the field its method writes. Renaming that
   * field in the activity breaks the assignment, and the string would no longer match it.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountCreateActivity.accountNavigator")
  public static void injectAccountNavigator(AccountCreateActivity instance, AccountNavigator accountNavigator) {
    // The assignment reaches the field directly, so the field must stay non-private and visible
    // from this package.
    instance.accountNavigator = accountNavigator;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountCreateActivity.accountTracker")
  public static void injectAccountTracker(AccountCreateActivity instance, AccountTracker accountTracker) {
    instance.accountTracker = accountTracker;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountCreateActivity.flippingState")
  public static void injectFlippingState(AccountCreateActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountCreateActivity.kycNavigator")
  public static void injectKycNavigator(AccountCreateActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;}

  /**
   * Calling any of these methods a second time replaces the earlier value, so the last call wins.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountCreateActivity.payWallNavigator")
  public static void injectPayWallNavigator(AccountCreateActivity instance, PayWallNavigator payWallNavigator) {
    instance.payWallNavigator = payWallNavigator;}
}
