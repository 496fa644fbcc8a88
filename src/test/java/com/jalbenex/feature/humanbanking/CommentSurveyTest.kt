package com.jalbenex.feature.humanbanking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingCommentSurveyActivity
import com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity
import com.jalbenex.monolith.R.ViewIds
import com.jalbenex.assertBelowTheHeader
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The comment step of the help tab's satisfaction survey, started as the help tab starts it for the score of the
 * chosen option: its title and hint are the strings named after that score, and its comment box is laid out below
 * the toolbar and the title.
 */
@RunWith(RobolectricTestRunner::class)
class CommentSurveyTest {

    @After
    fun tearDown() = releasePicasso()

    private fun openCommentStep(): HumanBankingCommentSurveyActivity {
        val from = openHostScreen()
        from.navigator.humanBankingNavigator.openHumanBanking(from, HumanBankingReason.HelpTab)
        // Created only: once started, the help tab stops at the member read from the database.
        val helpTab = Robolectric.buildActivity(HumanBankingActivity::class.java, shadowOf(from).nextStartedActivity).create().get()
        helpTab.humanBankingBankInternalNavigator.navigateToCommentSurvey(helpTab, "conversation", "survey", 5) {}
        ShadowLooper.idleMainLooper()
        return openStartedScreen(helpTab, HumanBankingCommentSurveyActivity::class.java)
    }

    @Test
    fun theCommentStepShowsTheTitleOfItsScore() {
        val activity = openCommentStep()
        assertEquals(activity.getString(R.string.human_banking_csat_comment_title_5),
            activity.findViewById<TextView>(ViewIds.header_constraint_layout_header).text.toString())
        assertEquals(activity.getString(R.string.human_banking_csat_comment_placeholder_5),
            activity.findViewById<EditText>(R.id.edittext).hint.toString())
    }

    /** The comment box and its send button lie below the toolbar and the title, with a size, clear of the toolbar's views. */
    @Test
    fun theCommentBoxIsLaidOutBelowTheToolbarAndTheTitle() {
        val activity = openCommentStep()
        listOf(R.id.edittext, R.id.button).forEach { assertBelowTheHeader(activity.findViewById<View>(it)) }
    }
}
