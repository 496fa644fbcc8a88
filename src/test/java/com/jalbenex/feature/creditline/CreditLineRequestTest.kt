/*
 * Covers two parts of requesting a credit line. The first test opens the onboarding through the
 * navigator, builds the started screen and checks which fragment its nav host shows first. The
 * screen and fragment are named by string. The second test puts the additional-info adapter in a
 * RecyclerView on a host screen and binds two questions. It then swaps their order so that rows
 * are rebound, edits the zip code row, and checks the callback reported only that question with
 * its new text.
 */
package com.jalbenex.feature.creditline

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.creditline.acpr.view.AdditionalInfoItemState
import com.jalbenex.feature.creditline.acpr.view.CreditLineACPRAdditionalInfoAdapter
import com.jalbenex.feature.creditline.acpr.view.CreditLineACPRAdditionalInfoAdapter.AdditionalInfoDropDownHolder
import com.jalbenex.feature.creditline.acpr.view.SimpleInputType
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.screenClass
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Requesting a credit line: its onboarding opens on its pages, and its additional-info form keeps each answer with its question. */
@RunWith(RobolectricTestRunner::class)
class CreditLineRequestTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theOnboardingOpensOnItsPages() {
        val host = openHostScreen()
        host.navigator.creditLineNavigator.openCreditLineAccount(host)

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingActivity"))

        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_line_onboarding) as NavHostFragment
        assertEquals(
            "com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment",
            navHost.childFragmentManager.fragments.firstOrNull()?.javaClass?.name,
        )
    }

    @Test
    fun aRowReboundToAnotherQuestionAnswersOnlyThatQuestion() {
        val host = openHostScreen()
        val answers = mutableListOf<Pair<AdditionalInfoItemState, String>>()
        // Records every question and answer pair the adapter reports, in the order it reports
        // them.
        val adapter = CreditLineACPRAdditionalInfoAdapter { question, answer -> answers += question to answer }
        val form = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        form.adapter = adapter
        host.setContentView(form)
        val city = SimpleInputType.City("Paris")
        val zipCode = SimpleInputType.ZipCode("75001")

        // Each setItems is followed by an idle so the RecyclerView lays out and binds its rows
        // before the next step.
        adapter.setItems(listOf(city, zipCode))
        shadowOf(Looper.getMainLooper()).idle()
        // Swapping the order lets a row view bound to one question be rebound to the other. An
        // edit must then report only the question the row now shows.
        adapter.setItems(listOf(zipCode, city))
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the row by its shown text instead of its position, because after the swap the
        // child order need not match the list. Every row is cast to AdditionalInfoDropDownHolder.
        val zipCodeRow = (0 until form.childCount)
            .map { form.getChildViewHolder(form.getChildAt(it)) as AdditionalInfoDropDownHolder }
            .single { it.binding.customFormItem.input.text.toString() == "75001" }
        zipCodeRow.binding.customFormItem.input.setText("75002")

        // Exactly one pair is expected. Binding the texts reported nothing, and the edit reported
        // the zip code question once and the city not at all.
        assertEquals(listOf<Pair<AdditionalInfoItemState, String>>(zipCode to "75002"), answers)
    }
}
