package com.jalbenex.feature.recurringtransaction

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recurring transfers presentation (opened from the accounts tab's menu): starting stores that it was seen and opens the programs. */
@RunWith(RobolectricTestRunner::class)
class RecurringTransactionsInitTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun startingStoresThePresentationAsSeenAndOpensThePrograms() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RecurringTransactionsInitActivity::class.java)
        val activity = Robolectric.buildActivity(RecurringTransactionsInitActivity::class.java, intent).setup().get()

        activity.confirmButton.performClick()

        assertFalse(SharedPreferencesManager.getInstance(activity).getBoolean("shouldDisplayPresentation", true))
        assertEquals(ProgramsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
