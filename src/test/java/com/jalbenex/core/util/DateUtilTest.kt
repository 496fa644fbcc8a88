/*
 * Checks two edge cases of DateUtil: formatting an empty update date, and converting an ISO
 * timestamp that has no fraction of a second.
 */
package com.jalbenex.core.util

import androidx.test.core.app.ApplicationProvider
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dates the server sends, as the account balance and the JSON dates read them. */
@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun anEmptyUpdateDateIsShownAsItCame() {
        // An empty input returns an empty string instead of a formatted date.
        assertEquals("", DateUtil.formatUpdatedDate(ApplicationProvider.getApplicationContext(), ""))
    }

    @Test
    fun aTimestampWithoutMillisecondsGivesNoDate() {
        // The timestamp has whole seconds and a Z zone but no milliseconds, and for it the
        // conversion yields null.
        assertNull(DateUtil.convertToParisTime("2024-03-05T10:15:30Z"))
    }
}
