/*
 * Gets the app's BIManager through the Hilt entry point on the application context, stores one
 * token, and reads its user token back.
 */
package com.jalbenex.feature.bankconnect

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIToken
import com.jalbenex.releasePicasso
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A refreshed Budget Insight token, handed to the app's BIManager as BankConnectRepository hands it. */
@RunWith(RobolectricTestRunner::class)
class BITokenStoreTest {

    @After
    fun tearDown() = releasePicasso()

    @Suppress("DEPRECATION")
    @Test
    fun theStoredTokenIsTheUsersToken() {
        // EntryPoints.get needs the application's Hilt component, so this test runs on the app's
        // own Application. The other tests in this set configure a plain Application instead.
        val manager = EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(), LegacyEntryPoint::class.java)
            .getBIManager()

        manager.storeToken(BIToken(5, 10, 2, 3, false, "user-token"))

        // Of the token's fields, only the string is checked: userToken returns the one the stored
        // token carried.
        assertEquals("user-token", manager.userToken)
    }
}
