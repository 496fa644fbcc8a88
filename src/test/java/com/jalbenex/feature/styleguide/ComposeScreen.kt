/*
 * Test helpers that find Compose content inside an activity's views and act on it. composeNodes
 * idles the main looper, walks the view tree from the decor view, and at each Compose root
 * flattens its unmerged semantics tree into one list. composeTexts and clickText both start from
 * that list, so each reads the screen as it stands after pending main-thread work has run.
 */
package com.jalbenex.feature.styleguide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** The Compose nodes of an activity's window, read through their semantics. */
internal fun Activity.composeNodes(): List<SemanticsNode> {
    // Runs pending main-thread work first, so the nodes reflect the latest composition.
    shadowOf(Looper.getMainLooper()).idle()
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    fun walk(view: View) {
        // Unmerged, so a text keeps its own node instead of being folded into its clickable
        // parent; clickText relies on this to climb from the text up to that parent.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        else if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(window.decorView)
    return out
}

internal fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts that the activity's Compose content shows. */
internal fun Activity.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/** Clicks the node that shows [text], or the nearest clickable node around it. */
internal fun Activity.clickText(text: String) {
    val nodes = composeNodes()
    // first throws if no node shows the text, so a missing text fails the test here.
    var node: SemanticsNode? = nodes.first { text in it.texts() }
    // Climbs to the nearest ancestor with a click action; passing the root without finding one
    // leaves null.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
    // Lets the click's effects, such as a started activity, settle before the caller checks them.
    shadowOf(Looper.getMainLooper()).idle()
}
