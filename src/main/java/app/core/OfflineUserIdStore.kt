/*
 * Persists the last user ID in shared preferences and caps it at 997 bytes. A read returns an
 * empty string when nothing is stored. An oversized stored value is truncated, saved back through
 * setUserId and returned, so later reads skip the truncation. setUserId refuses empty or oversized
 * IDs and only logs a warning.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger
import com.braze.support.getByteSize
import com.braze.support.truncateToByteLength
import app.strings.O

class OfflineUserIdStore(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "com.appboy.offline.storagemap",
        Context.MODE_PRIVATE
    )

    fun getUserId(): String {
        val userId = preferences.getString("last_user", "") ?: ""
        // Compares byte size, not character count.
        return if (userId.getByteSize() > 997) {
            BrazeLogger.brazelog(BrazeLogger.getBrazeLogTag(javaClass), BrazeLogger.Priority.W) {
                O.a(572) + userId
            }
            // The truncated value passes setUserId's size check, so it replaces the oversized
            // stored value.
            userId.truncateToByteLength(997).also(::setUserId)
        } else {
            userId
        }
    }

    fun setUserId(userId: String) {
        // A rejected ID leaves the previously stored value unchanged.
        when {
            userId.isEmpty() -> BrazeLogger.brazelog(BrazeLogger.getBrazeLogTag(javaClass), BrazeLogger.Priority.W) {
                O.a(566)
            }
            userId.getByteSize() > 997 -> BrazeLogger.brazelog(BrazeLogger.getBrazeLogTag(javaClass), BrazeLogger.Priority.W) {
                O.a(560) + userId
            }
            else -> preferences.edit().putString("last_user", userId).apply()
        }
    }
}
