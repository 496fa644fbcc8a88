/*
 * Writes the twelve dependencies of AccountDisplaySettingsActivity, one static method per field.
 * They cover a model mapper, a tracker, the app config, two navigators, a flipping state, a
 * widget-pin request, four save use cases and a feature synchronizer. Each method is a bare field
 * assignment with no null check and no read of other state, so the calls are independent and their
 * order does not matter. The activity has a complete set only after every one of the twelve has
 * run once.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.platform.appwidget.RequestPinAppWidget;
import com.jalbenex.feature.account.CoverGalleryNavigator;
import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.usecase.SaveAccount;
import com.jalbenex.feature.account.usecase.SaveAccountPicture;
import com.jalbenex.feature.account.usecase.SaveMoneyPot;
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.emojikeyboard.ui.EmojisKeyboardNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountDisplaySettingsActivity_MembersInjector implements MembersInjector<AccountDisplaySettingsActivity> {
  /**
   * Creates a new instance of this class.
   */
  public AccountDisplaySettingsActivity_MembersInjector() {
  }

  // Fields are set through the static inject methods below.
  @Override
  public void injectMembers(AccountDisplaySettingsActivity instance) {
  }

  /**
   * The quoted string is the fully qualified name of the field that the method below writes.
   * Renaming the field breaks the assignment, and the string would then name a field that no
   * longer exists.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.accountModelMapper")
  public static void injectAccountModelMapper(AccountDisplaySettingsActivity instance, AccountModelMapper accountModelMapper) {
    // The direct write requires accountModelMapper to be non-private in the activity. Passing null
    // leaves the field null.
    instance.accountModelMapper = accountModelMapper;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.accountTracker")
  public static void injectAccountTracker(AccountDisplaySettingsActivity instance, AccountTracker accountTracker) {
    instance.accountTracker = accountTracker;}

  /**
   * The config object is stored as it is passed. Whatever the caller hands over is what the
   * activity later reads.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.appConfig")
  public static void injectAppConfig(AccountDisplaySettingsActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.coverGalleryNavigator")
  public static void injectCoverGalleryNavigator(AccountDisplaySettingsActivity instance, CoverGalleryNavigator coverGalleryNavigator) {
    instance.coverGalleryNavigator = coverGalleryNavigator;}

  /**
   * The cover gallery and emoji keyboard navigators go into separate fields. Setting one leaves
   * the other at its current value.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.emojisKeyboardNavigator")
  public static void injectEmojisKeyboardNavigator(AccountDisplaySettingsActivity instance, EmojisKeyboardNavigator emojisKeyboardNavigator) {
    instance.emojisKeyboardNavigator = emojisKeyboardNavigator;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.flippingState")
  public static void injectFlippingState(AccountDisplaySettingsActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.requestPinAppWidget")
  public static void injectRequestPinAppWidget(AccountDisplaySettingsActivity instance, RequestPinAppWidget requestPinAppWidget) {
    instance.requestPinAppWidget = requestPinAppWidget;}

  /**
   * The four save methods fill four separate fields: the account, the account picture, the money
   * pot and the money pot picture. Each must be called on its own for the activity to hold all
   * four.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.saveAccount")
  public static void injectSaveAccount(AccountDisplaySettingsActivity instance, SaveAccount saveAccount) {
    instance.saveAccount = saveAccount;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.saveAccountPicture")
  public static void injectSaveAccountPicture(AccountDisplaySettingsActivity instance, SaveAccountPicture saveAccountPicture) {
    instance.saveAccountPicture = saveAccountPicture;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.saveMoneyPot")
  public static void injectSaveMoneyPot(AccountDisplaySettingsActivity instance, SaveMoneyPot saveMoneyPot) {
    instance.saveMoneyPot = saveMoneyPot;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.saveMoneyPotPicture")
  public static void injectSaveMoneyPotPicture(AccountDisplaySettingsActivity instance, SaveMoneyPotPicture saveMoneyPotPicture) {
    instance.saveMoneyPotPicture = saveMoneyPotPicture;}

  /**
   * featureSynchronizer is the last method listed, but nothing here relies on that position. Like
   * the others, it only overwrites its own field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity.featureSynchronizer")
  public static void injectFeatureSynchronizer(AccountDisplaySettingsActivity instance, FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;}
}
