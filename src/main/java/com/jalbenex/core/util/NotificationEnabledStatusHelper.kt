/*
 * Holds whether the app may post notifications as a StateFlow, refreshed each time the whole
 * process returns to the foreground. The singleton registers itself with the process lifecycle on
 * construction, so only onStart does work; the other lifecycle callbacks just call the defaults.
 */
package com.jalbenex.core.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class NotificationEnabledStatusHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) : DefaultLifecycleObserver {

    /**
     * Seeded at construction so collectors get a value before the first onStart.
     */
    private val mutableEnabledStatus =
        MutableStateFlow(areNotificationsEnabled())

    val enabledStatus: StateFlow<Boolean> =
        mutableEnabledStatus.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun areNotificationsEnabled() =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The setting can change in system settings while the app is in the background; StateFlow
        // does not re-emit an equal value.
        mutableEnabledStatus.value =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }


}
