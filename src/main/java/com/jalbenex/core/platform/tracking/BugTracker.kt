/*
 * Wraps Firebase Crashlytics so that user data, exceptions and logs are sent only while
 * `isEnabled` holds. `updateCollectionEnabled` pushes the same state into Crashlytics collection,
 * so it needs calling again after `enabled` changes.
 */
package com.jalbenex.core.platform.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.models.Member

object BugTracker {
    var enabled = false
    /**
     * True in every non-debug build, and in a debug build only when `enabled` is set. For example,
     * a debug build with `enabled` false reports nothing.
     */
    val isEnabled: Boolean get() = enabled || !isDebugMode

    @JvmStatic
    fun setUser(member: Member) {
        if (isEnabled) {
            FirebaseCrashlytics.getInstance().setUserId(member.id)
            // First and last name are joined with a single space.
            FirebaseCrashlytics.getInstance().setCustomKey("Name", "${member.firstName} ${member.lastName}")
            FirebaseCrashlytics.getInstance().setCustomKey("Email", member.email)
        }
    }

    @JvmStatic
    fun updateCollectionEnabled() {
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(isEnabled)
    }

    @JvmStatic
    fun recordException(ex: Exception) {
        if (isEnabled) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    @JvmStatic
    fun log(msg: String) {
        if (isEnabled) {
            FirebaseCrashlytics.getInstance().log(msg)
        }
    }
}
