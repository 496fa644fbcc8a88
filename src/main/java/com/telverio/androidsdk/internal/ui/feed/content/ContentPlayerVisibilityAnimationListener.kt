/*
 * Sets the final visibility of the player's overlay views once a show or hide animation ends. The
 * five views switch together to VISIBLE or INVISIBLE, following the visible flag.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.view.View
import android.view.animation.Animation

internal class ContentPlayerVisibilityAnimationListener(
    private val visible: Boolean,
    private val player: ContentPlayer,
) : Animation.AnimationListener {
    /**
     * Nothing changes at the start, so the views keep their old state while the animation runs.
     */
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (!visible) {
            // INVISIBLE rather than GONE keeps each view's space in the layout, so hiding does not
            // shift the other content.
            player.playerController.visibility = View.INVISIBLE
            player.titleView.visibility = View.INVISIBLE
            player.bottomBar.visibility = View.INVISIBLE
            player.topBar.visibility = View.INVISIBLE
            player.progressBar.visibility = View.INVISIBLE
        } else {
            player.playerController.visibility = View.VISIBLE
            player.titleView.visibility = View.VISIBLE
            player.bottomBar.visibility = View.VISIBLE
            player.topBar.visibility = View.VISIBLE
            player.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
