/*
 * Contract for logging out, which wipes storage by default and treats the account as not deleted.
 */
package com.jalbenex.feature.logout90

interface LogoutHandler {
    fun logout(
        reason: String,
        wipeStorage: Boolean = true,
        accountDeleted: Boolean = false,
    )
}
