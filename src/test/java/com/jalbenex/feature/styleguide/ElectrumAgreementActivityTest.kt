/*
 * Robolectric test of the agreement screen, opened through the style guide's navigator. checkboxOf
 * searches an agreement view's Compose root for its last clickable semantics node. The test fires
 * that node's click action directly, idles the looper, and then reads the latest toast. Picasso is
 * released after each test.
 */
package com.jalbenex.feature.styleguide

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.jalbenex.designsystem.electrum.organism.agreement.view.ElectrumAgreement
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumAgreementActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The catalogue's agreements: checking an agreement's box shows its new state in a toast. */
@RunWith(RobolectricTestRunner::class)
class ElectrumAgreementActivityTest {

    @After
    fun tearDown() = releasePicasso()

    /** The innermost clickable node of [agreement]: its checkbox (the row around it is clickable too). */
    private fun checkboxOf(agreement: ElectrumAgreement): SemanticsNode {
        // Idles first so the Compose content is composed before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Collects clickable nodes depth first, each parent before its children, so the last entry
        // is the deepest clickable node in the last branch.
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) +
                node.children.flatMap { clickables(it) }
        // Takes the composeView's first child as its Compose root; the cast fails the test if it
        // is anything else.
        val root = agreement.binding.composeView.getChildAt(0) as ViewRootForTest
        return clickables(root.semanticsOwner.unmergedRootSemanticsNode).last()
    }

    @Test
    fun checkingAnAgreementShowsItsNewState() {
        val activity = openComponent(ElectrumComponent.Agreement, ElectrumAgreementActivity::class.java)

        // Invokes the semantics click action directly, since a Compose node takes no view click.
        checkboxOf(activity.findViewById(R.id.electrum_agreement_1)).config[SemanticsActions.OnClick].action!!.invoke()
        // The toast is posted through the main looper, so the looper is idled before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The toast's text begins with a hidden string; the state it reports ends it.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().endsWith("true"))
    }
}
