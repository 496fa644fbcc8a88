package com.jalbenex.feature.home

import android.content.Intent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A payment's result for a recipient the user doesn't know, as the home screen hands it on: the save-contact popup shows. */
@RunWith(RobolectricTestRunner::class)
class SaveUnknownRecipientPopupTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theSaveContactPopupShows() {
        val result = Intent()
            .putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.UNKNOWN)
            .putExtra("PARAM_RECIPIENT", "ana@example.org")

        assertTrue(HomePopupHelper(openHostScreen()).handleActivityResult(result))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
