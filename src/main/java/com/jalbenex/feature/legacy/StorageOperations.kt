/*
 * Reads and writes small app flags, a campaign string, a UUID and viewed timestamps in Android
 * shared preferences. Boolean flags are stored as ints, 1 for true and 0 for false, through the
 * generic int helpers, so a flag that was never set reads as false. Most values live in the
 * default preferences, while the UUID sits in its own private file. clearPreferences wipes the
 * cache, the default file and one other private file, but leaves the UUID file in place.
 */
package com.jalbenex.feature.legacy

import android.content.Context
import android.preference.PreferenceManager
import com.jalbenex.core.platform.cache.CacheManager
import java.util.Date
import org.joda.time.LocalDateTime

object StorageOperations {

    @JvmStatic
    fun isFirstHelpShareAccountPageShown(ctx: Context): Boolean {
        // Only a stored 1 counts as shown; any other int, or a missing key, yields false.
        return getIntPreference(ctx, "DID_SHOW_FIRST_HELP_SHARE_ACCOUNT_PAGE", 0) == 1
    }

    @JvmStatic
    fun isFirstPaymentMsgShown(ctx: Context): Boolean {
        return getIntPreference(ctx, "first_payment_msg", 0) == 1
    }

    @JvmStatic
    fun getCampaign(ctx: Context): String? {
        return getStringPreference(ctx, "campaign")
    }

    @JvmStatic
    fun getIntPreference(ctx: Context, valueId: String, defValue: Int): Int {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(valueId, defValue)
    }

    @JvmStatic
    fun getStringPreference(ctx: Context, valueId: String): String? {
        // Returns null when the key is absent, because null is the default passed to getString.
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(valueId, null)
    }

    @JvmStatic
    fun setFirstHelpShareAccountPageShown(ctx: Context, value: Boolean) {
        putIntPreference(ctx, "DID_SHOW_FIRST_HELP_SHARE_ACCOUNT_PAGE", if (value) 1 else 0)
    }

    @JvmStatic
    fun setFirstPaymentMsgShown(ctx: Context, value: Boolean) {
        putIntPreference(ctx, "first_payment_msg", if (value) 1 else 0)
    }

    @JvmStatic
    fun putIntPreference(ctx: Context, valueId: String, value: Int): Boolean {
        // commit writes synchronously and returns whether the write succeeded; the setters in this
        // object ignore that result.
        return PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(valueId, value).commit()
    }

    @JvmStatic
    fun putStringPreference(ctx: Context, valueId: String, value: String?): Boolean {
        // Passing a null value to putString removes the key, so getStringPreference then returns
        // null.
        return PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(valueId, value).commit()
    }

    fun isFirstCheckoutMsgShown(ctx: Context): Boolean = getIntPreference(ctx, "first_checkout_msg", 0) == 1

    fun isFirstHelpShown(ctx: Context): Boolean = getIntPreference(ctx, "first-help", 0) == 1

    fun getUuid(ctx: Context): String {
        // Reads from a separate private file named UUID rather than the default preferences; a
        // missing value comes back as an empty string, never null.
        return ctx.getSharedPreferences("UUID", Context.MODE_PRIVATE)
            .getString("UUID", "") ?: ""
    }

    fun getViewedAccount(ctx: Context): Date? {
        val timestamp = getLongPreference(ctx, "viewed_account")
        // getLongPreference defaults to 0, so a missing key reads as null. A stored timestamp of 0 also
        // reads as null.
        return if (timestamp == 0L) null else Date(timestamp)
    }

    fun getViewed(ctx: Context): LocalDateTime? {
        val timestamp = getLongPreference(ctx, "viewed")
        // Uses the same zero check as getViewedAccount; Joda's LocalDateTime constructor takes the
        // stored long as epoch milliseconds in the default time zone.
        return if (timestamp == 0L) null else LocalDateTime(timestamp)
    }

    fun getLongPreference(ctx: Context, valueId: String): Long {
        // Missing keys read as 0, which the viewed getters treat as unset.
        return PreferenceManager.getDefaultSharedPreferences(ctx).getLong(valueId, 0)
    }

    fun removePreference(ctx: Context, key: String) {
        // apply writes in the background, unlike the commit-based put helpers, so no success flag
        // is available.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().remove(key).apply()
    }

    fun setCampaign(ctx: Context, campaign: String) {
        putStringPreference(ctx, "campaign", campaign)
    }

    fun setUuid(ctx: Context, token: String): Boolean {
        // Writes to the same UUID file that getUuid reads, which is why clearPreferences does not
        // erase it.
        return ctx.getSharedPreferences("UUID", Context.MODE_PRIVATE)
            .edit().putString("UUID", token).commit()
    }

    fun setFirstCheckoutMsgShown(ctx: Context, value: Boolean) {
        putIntPreference(ctx, "first_checkout_msg", if (value) 1 else 0)
    }

    fun setFirstHelpShown(ctx: Context, value: Boolean) {
        putIntPreference(ctx, "first-help", if (value) 1 else 0)
    }

    // Clears the cache, the default preferences and the P2P preferences.
    fun clearPreferences(ctx: Context) {
        // The clears below use apply, so the files may still be on disk in their old state when
        // this method returns.
        CacheManager.clear(ctx)
        PreferenceManager.getDefaultSharedPreferences(ctx)
            .edit()
            .clear()
            .apply()
        ctx.getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }


}
