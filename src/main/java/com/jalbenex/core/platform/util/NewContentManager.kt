/*
 * Keeps two has-seen flags for new content in shared preferences: one for private accounts and one
 * for the accounts tab. Readers observe them as LiveData built by prefs.booleanLiveData with a
 * default of false. Writers change them through the two setters or markAllSeen. As a singleton,
 * one instance serves every injection site.
 */
package com.jalbenex.core.platform.util

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewContentManager @Inject constructor(
    private val prefs: SharedPreferencesManager
) {

/*
 *****************************************************************************************************************************
 *                                                           PUBLIC ATTRIBUTS
 *****************************************************************************************************************************
 */

    internal val hasSeenPrivateAccounts: LiveData<Boolean> = prefs.booleanLiveData(HAS_SEEN_PRIVATE_ACCOUNTS_PREF, false)
    /**
     * Both flags read false until a true value has been written under their key.
     */
    internal val hasSeenAccountsTab: LiveData<Boolean> = prefs.booleanLiveData(HAS_SEEN_ACCOUNTS_TAB_PREF, false)

/*
 *****************************************************************************************************************************
 *                                                           PUBLIC METHODS
 *****************************************************************************************************************************
 */

    internal fun markAllSeen() {
        // Sets both flags to true, with one write per key.
        setPrivateAccountsSeen(true)
        setAccountsTabSeen(true)
    }

    internal fun setPrivateAccountsSeen(value: Boolean) {
        // Any Boolean can be written, so passing false resets the flag.
        prefs.putBoolean(HAS_SEEN_PRIVATE_ACCOUNTS_PREF, value)
    }

    internal fun setAccountsTabSeen(value: Boolean) {
        prefs.putBoolean(HAS_SEEN_ACCOUNTS_TAB_PREF, value)
    }

    /*
*****************************************************************************************************************************
*                                                           COMPANION OBJECT
*****************************************************************************************************************************
*/

    companion object {

    /*
     *****************************************************************************************************************************
     *                                                           PRIVATE CONSTANTS
     *****************************************************************************************************************************
     */

        private const val HAS_SEEN_PRIVATE_ACCOUNTS_PREF = "HAS_SEEN_PRIVATE_ACCOUNTS_PREF"

        /**
         * Each constant's string is the key handed to prefs. Changing it points both the LiveData
         * and the setters at a different stored entry.
         */
        private const val HAS_SEEN_ACCOUNTS_TAB_PREF = "HAS_SEEN_ACCOUNTS_TAB_PREF"
    }
}
