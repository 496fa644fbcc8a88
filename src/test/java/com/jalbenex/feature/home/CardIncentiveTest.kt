/*
 * Opens the card incentive screen through the host's card navigator. It finds the Compose element
 * that shows the label of the incentive type's secondary action and runs that element's click
 * action. It then checks that the next started activity is the card order address screen. Compose
 * content has no Android view per element, so nodes walks the view tree down to each Compose root
 * and flattens that root's unmerged semantics tree.
 */
package com.jalbenex.feature.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalbenex.feature.home.cardincentive.activites.CardIncentiveActivity
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity
import com.jalbenex.releasePicasso
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card incentive after a payment received, opened through the app's LydiaCardV2Navigator.navigateToCardIncentive: its physical card action opens the card order. */
@RunWith(RobolectricTestRunner::class)
class CardIncentiveTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Pre-order flattening: the node first, then each child's subtree in turn.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Recurses through view groups. A Compose root contributes all of its semantics nodes, and any
     * other leaf view contributes none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.all()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePhysicalCardActionOpensTheCardOrder() {
        val host = openHostScreen()
        host.navigator.lydiaCardV2Navigator.navigateToCardIncentive(host, CardIncentiveType.GooglePayCard, 20f, "Ana Diaz")
        val activity = openStartedScreen(host, CardIncentiveActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val label = activity.getString(CardIncentiveType.GooglePayCard.secondaryCtaRes)
        // first throws if no node shows the label. The unmerged tree is used so the text node can
        // be found on its own rather than merged into its clickable parent.
        var node: SemanticsNode? = nodes(activity.window.decorView).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        // The text node itself may carry no click action, so the loop climbs parents until it
        // reaches one that does.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Invoking the semantics action runs the element's click handler without dispatching any
        // touch events.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The chain is null-safe: if nothing was started, the class name is null and the assertion
        // fails.
        assertEquals(LydiaCardOrderAddressActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
