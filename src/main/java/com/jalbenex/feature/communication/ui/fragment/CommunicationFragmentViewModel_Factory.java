/*
 * Builds CommunicationFragmentViewModel for Dagger from six dependencies. get() takes one value
 * from each provider field, in the constructor's parameter order, and passes them to newInstance,
 * which calls the constructor. Each get() call produces a new view model, while whether the
 * dependencies themselves are shared depends on their providers.
 */
package com.jalbenex.feature.communication.ui.fragment;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.communication.domain.usecase.GetNotificationSettings;
import com.jalbenex.feature.communication.domain.usecase.GetNotifications;
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationList;
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationSettingList;
import com.jalbenex.feature.communication.tracking.CommunicationTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationFragmentViewModel_Factory implements Factory<CommunicationFragmentViewModel> {
  /**
   * All six provider fields must be assigned before get(); any null one makes get() throw
   * NullPointerException before the view model exists.
   */
  public Provider<GetNotifications> getNotificationsProvider;

  public Provider<SaveNotificationList> saveNotificationListProvider;

  public Provider<GetNotificationSettings> getNotificationSettingsProvider;

  public Provider<SaveNotificationSettingList> saveNotificationSettingListProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<CommunicationTracker> trackerProvider;

  @Override
  public CommunicationFragmentViewModel get() {
    // Arguments are evaluated left to right, so if one dependency fails to build, the providers
    // after it are never asked.
    return newInstance(getNotificationsProvider.get(), saveNotificationListProvider.get(), getNotificationSettingsProvider.get(), saveNotificationSettingListProvider.get(), sharedPreferencesManagerProvider.get(), trackerProvider.get());
  }

  public static CommunicationFragmentViewModel newInstance(
      GetNotifications getNotifications, SaveNotificationList saveNotificationList,
      GetNotificationSettings getNotificationSettings,
      SaveNotificationSettingList saveNotificationSettingList,
      SharedPreferencesManager sharedPreferencesManager, CommunicationTracker tracker) {
    return new CommunicationFragmentViewModel(getNotifications, saveNotificationList, getNotificationSettings, saveNotificationSettingList, sharedPreferencesManager, tracker);
  }
}
