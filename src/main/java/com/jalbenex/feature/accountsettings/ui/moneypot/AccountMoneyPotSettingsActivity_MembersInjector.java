/*
 * Fills the eight injected fields of an AccountMoneyPotSettingsActivity. injectMembers reads one
 * value from each provider and passes it to the matching static setter, in a fixed order running
 * from mapper to saveMoneyPotPicture. Each setter can also be called alone to set a single field.
 * The setters write the fields directly, so those fields must be reachable from this class within
 * the same package.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import com.jalbenex.core.platform.appwidget.RequestPinAppWidget;
import com.jalbenex.feature.account.CoverGalleryNavigator;
import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.usecase.SaveMoneyPot;
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyPotSettingsActivity_MembersInjector implements MembersInjector<AccountMoneyPotSettingsActivity> {
  /**
   * There is one provider per injected field, and each is read exactly once per injectMembers
   * call, so a provider that builds new objects gives each activity its own instance.
   */
  public Provider<AccountModelMapper> mapperProvider;
  public Provider<AccountTracker> trackerProvider;
  public Provider<CoverGalleryNavigator> coverGalleryNavigatorProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<RequestPinAppWidget> requestPinAppWidgetProvider;
  /**
   * saveMoneyPot and saveMoneyPotPicture come from separate providers and are injected as the last
   * two steps.
   */
  public Provider<SaveMoneyPot> saveMoneyPotProvider;
  public Provider<SaveMoneyPotPicture> saveMoneyPotPictureProvider;

  @Override
  public void injectMembers(AccountMoneyPotSettingsActivity instance) {
    // Fields are set one at a time, so if a provider throws partway through, the fields already
    // set stay assigned and the rest are left unchanged.
    injectMapper(instance, mapperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCoverGalleryNavigator(instance, coverGalleryNavigatorProvider.get());
    injectSynchronizer(instance, synchronizerProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectRequestPinAppWidget(instance, requestPinAppWidgetProvider.get());
    injectSaveMoneyPot(instance, saveMoneyPotProvider.get());
    // Last step; once it returns, all eight fields have been assigned.
    injectSaveMoneyPotPicture(instance, saveMoneyPotPictureProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes, and every setter below
   * follows the same pattern.
   */
  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.mapper")
  public static void injectMapper(AccountMoneyPotSettingsActivity instance,
      AccountModelMapper mapper) {
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.tracker")
  public static void injectTracker(AccountMoneyPotSettingsActivity instance,
      AccountTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.coverGalleryNavigator")
  public static void injectCoverGalleryNavigator(AccountMoneyPotSettingsActivity instance,
      CoverGalleryNavigator coverGalleryNavigator) {
    instance.coverGalleryNavigator = coverGalleryNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.synchronizer")
  public static void injectSynchronizer(AccountMoneyPotSettingsActivity instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.flippingState")
  public static void injectFlippingState(AccountMoneyPotSettingsActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.requestPinAppWidget")
  public static void injectRequestPinAppWidget(AccountMoneyPotSettingsActivity instance,
      RequestPinAppWidget requestPinAppWidget) {
    instance.requestPinAppWidget = requestPinAppWidget;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.saveMoneyPot")
  public static void injectSaveMoneyPot(AccountMoneyPotSettingsActivity instance,
      SaveMoneyPot saveMoneyPot) {
    instance.saveMoneyPot = saveMoneyPot;
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity.saveMoneyPotPicture")
  public static void injectSaveMoneyPotPicture(AccountMoneyPotSettingsActivity instance,
      SaveMoneyPotPicture saveMoneyPotPicture) {
    instance.saveMoneyPotPicture = saveMoneyPotPicture;
  }
}
