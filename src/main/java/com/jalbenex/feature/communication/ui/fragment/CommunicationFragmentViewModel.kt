/*
 * Builds the communication preferences screen as one list of rows from three sources: the push
 * permission flag, notification entries and notification settings. Both lists are requested once
 * at creation and kept in their own LiveData, while the screen pushes the permission flag in
 * through setHasPushNotificationsPermission. combineThree joins the three into the state that
 * getState exposes. Saving ids, tracking and the shared-preferences flag go straight to their
 * collaborators and never touch that state.
 */
package com.jalbenex.feature.communication.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem
import com.jalbenex.feature.communication.domain.usecase.GetNotificationSettings
import com.jalbenex.feature.communication.domain.usecase.GetNotifications
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationList
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationList.SaveNotificationListParams
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationSettingList
import com.jalbenex.feature.communication.domain.usecase.SaveNotificationSettingList.SaveNotificationSettingListParams
import com.jalbenex.feature.communication.tracking.CommunicationTracker
import com.jalbenex.feature.communication.ui.fragment.adapter.model.CommunicationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunicationFragmentViewModel @Inject constructor(
    getNotificationsUseCase: GetNotifications,
    private val saveNotificationList: SaveNotificationList,
    getNotificationSettings: GetNotificationSettings,
    private val saveNotificationSettingList: SaveNotificationSettingList,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val communicationTracker: CommunicationTracker,
) : BaseViewModel() {

    /**
     * Set only through setHasPushNotificationsPermission; this class never checks the system
     * permission itself.
     */
    private val hasPushNotificationsPermission = MutableLiveData<Boolean>()

    /**
     * Filled once by the init callback; nothing in this class reloads it.
     */
    private val notificationItems = MutableLiveData<List<PreferenceNotificationItem>>()
    private val notificationSettingItems = MutableLiveData<List<PreferenceNotificationItem>>()

    sealed class UIState {
        data class Success(val items: List<CommunicationItem>) : UIState()
    }

    /**
     * Declared before state, so both loads start before state is built. Only onSuccess is handled,
     * so a failed load leaves its LiveData without a value.
     */
    init {
        getNotificationsUseCase.execute(
            onSuccess = {
              notificationItems.value = it
            }
        )
        getNotificationSettings.execute(
            onSuccess = {
                notificationSettingItems.value = it
            }
        )
    }

    private val state = combineThree(
        hasPushNotificationsPermission,
        notificationItems,
        notificationSettingItems
    ) { hasPushNotificationsPermission, notifications, notificationSettings ->
        val items: MutableList<CommunicationItem> = mutableListOf()
        // Leading preference row, checked when push permission is missing
        items.add(CommunicationItem.PreferenceItem(displayActivateNotification = !hasPushNotificationsPermission))

        // Setting rows follow the leading preference row and precede notification rows. For
        // example, 2 settings and 3 notifications give 6 items. combineThree passes null for a list
        // that has not loaded yet: its rows are left out until it arrives.
        notificationSettings?.forEach {
            items.add(it.toPushItem())
        }

        notifications?.forEach {
            items.add(it.toPushItem())
        }
        UIState.Success(items)
    }

    /**
     * Exposes the combined state as read-only LiveData; the mutable sources stay private.
     */
    fun getState(): LiveData<UIState.Success> = state

    /**
     * Saves the ids but does not refresh notificationItems, so the rows keep the list loaded at
     * start.
     */
    fun enableNotifications(idsToEnable: ArrayList<String>) {
        saveNotificationList.execute(SaveNotificationListParams(idsToEnable))
    }

    fun saveNotificationSettings(idsOn: ArrayList<String>) {
        saveNotificationSettingList.execute(SaveNotificationSettingListParams(idsOn))
    }

    /**
     * Each call feeds combineThree and rebuilds the list: passing false makes the leading row's
     * displayActivateNotification true.
     */
    fun setHasPushNotificationsPermission(hasPushNotificationsPermission: Boolean) {
        this.hasPushNotificationsPermission.value = hasPushNotificationsPermission
    }

    /**
     * Tracks the click before storing true under the preference key; this class never reads that
     * key back.
     */
    fun onPermissionScreenShown() {
        communicationTracker.trackAppPushSettingsClicked()
        sharedPreferencesManager.putBoolean("PERMISSION_SCREEN_SHOWN_PREF", true)
    }
}
