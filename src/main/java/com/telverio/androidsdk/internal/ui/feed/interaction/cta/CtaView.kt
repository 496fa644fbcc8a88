/*
 * Builds a call-to-action row in code: a single-line label with optional icon views on either
 * side, all inside a ConstraintLayout that is added to this InteractionView. Callers configure it
 * through three properties whose setters restyle the view at once: shape sets the corner radius,
 * and startIcon or endIcon picks a drawable by name. Tapping the action goes through openLink. A
 * FeedControllerListener may claim the link first; otherwise it opens in an external app through
 * an ACTION_VIEW intent. The whole view starts hidden, so the caller has to make it visible.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.cta

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telverio.androidsdk.R
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.FeedControllerListener
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView

internal class CtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    /**
     * The label and the icon views are created once in init, and the property setters and
     * applyIcon change them later.
     */
    internal val labelTextView: TextView
    internal val startImageView: ImageView
    internal val endImageView: ImageView

    /**
     * A Kotlin property initializer does not call the setter, so the corner radius stays at the
     * base class default until shape is assigned at least once.
     */
    internal var shape: String? = ""
        set(value) {
            field = value
            applyShape(value)
        }

    /**
     * A name that applyIcon does not recognise, or null, leaves both icon views unchanged. Setting
     * the start icon hides the end icon.
     */
    internal var startIcon: String? = null
        set(value) {
            field = value
            applyIcon(value)
        }

    /**
     * The end icon and the start icon exclude each other, so whichever of the two properties was
     * last set to a known name is the one shown.
     */
    internal var endIcon: String? = null
        set(value) {
            field = value
            applyIcon(value, true)
        }

    /**
     * All child views get generated ids because ConstraintSet refers to views by id and cannot
     * work with NO_ID.
     */
    init {
        labelTextView = TextView(context).apply {
            id = View.generateViewId()
            textSize = 20f
            maxLines = 1
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
        }
        // Both icons start as GONE and keep an 8dp margin on every side, so a visible icon sits
        // 8dp away from the label and the card edge.
        startImageView = ImageView(context).apply {
            id = View.generateViewId()
            visibility = View.GONE
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    val margin = dpToPx(8)
                    setMargins(margin, margin, margin, margin)
                }
        }
        endImageView = ImageView(context).apply {
            id = View.generateViewId()
            visibility = View.GONE
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    val margin = dpToPx(8)
                    setMargins(margin, margin, margin, margin)
                }
        }

        val constraintLayout = ConstraintLayout(context).apply { id = View.generateViewId() }

        constraintLayout.addView(labelTextView)
        constraintLayout.addView(startImageView)
        constraintLayout.addView(endImageView)
        addView(constraintLayout)

        // Each icon is pinned to the label's top and bottom, which centres it vertically on the
        // label. Horizontally it sits between its parent edge and the label's near side.
        ConstraintSet().apply {
            clone(constraintLayout)
            connect(
                startImageView.id,
                ConstraintSet.TOP,
                labelTextView.id,
                ConstraintSet.TOP
            )
            connect(
                startImageView.id,
                ConstraintSet.BOTTOM,
                labelTextView.id,
                ConstraintSet.BOTTOM
            )
            connect(
                startImageView.id,
                ConstraintSet.END,
                labelTextView.id,
                ConstraintSet.START
            )
            connect(
                startImageView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                endImageView.id,
                ConstraintSet.TOP,
                labelTextView.id,
                ConstraintSet.TOP
            )
            connect(
                endImageView.id,
                ConstraintSet.BOTTOM,
                labelTextView.id,
                ConstraintSet.BOTTOM
            )
            connect(
                endImageView.id,
                ConstraintSet.START,
                labelTextView.id,
                ConstraintSet.END
            )
            connect(
                endImageView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constrainHeight(labelTextView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainWidth(labelTextView.id, ConstraintSet.MATCH_CONSTRAINT)
            applyTo(constraintLayout)
        }
        // The view stays hidden until a caller shows it. The elevation is 4f doubled, which gives
        // 8f.
        visibility = View.GONE
        cardElevation = 2 * 4f
    }

    private fun applyShape(shapeType: String?) {
        // "rounded" gives 8dp and "sharp" gives 0. Any other value, including null and the empty
        // string, falls through to 52dp, which makes a pill shape on a short button.
        val rad = when (shapeType) {
            "rounded" -> dpToPx(8)
            "sharp" -> 0
            else -> dpToPx(52)
        }
        radius = rad.toFloat()
    }

    fun hasScheme(href: String): Boolean {
        val schemeIndex = href.indexOf("://");
        return (schemeIndex != -1 && schemeIndex > 0)
    }

    fun openLink(href: String, listener: FeedControllerListener?) {
        // The listener gets the first chance to handle the link; otherwise it is opened externally.
        val hrefAlreadyHandled = listener?.onHrefClicked(href)
        // A null listener yields null, and null is not true, so the link still opens. An empty
        // href is never opened.
        if (hrefAlreadyHandled != true && href.isNotEmpty()) {
            val uri = if (hasScheme(href)) href else "https://$href"
            try {
                // If no installed app can handle the intent, the exception is caught and the tap
                // does nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    fun applyIcon(value: String?, isEndIcon: Boolean = false) {
        // Returning early on null or an unknown name keeps the current image and visibility of
        // both icon views.
        if (value == null) return
        val src = when (value) {
            "Cursor" -> R.drawable.ic_join_cursor
            "ArrowUpRight" -> R.drawable.ic_join_arrow_up_right
            "HandClicking" -> R.drawable.ic_join_hand_clicking
            "ArrowBox" -> R.drawable.ic_join_arrow_box
            "ArrowRight" -> R.drawable.ic_join_arrow_right
            "Web" -> R.drawable.ic_join_web
            else -> {
                return
            }
        }
        if (isEndIcon) {
            endImageView.setImageResource(src)
        } else {
            startImageView.setImageResource(src)
        }
        // Only the icon just set becomes visible, and the other one is always hidden, even if it
        // already had an image.
        endImageView.visibility = if (isEndIcon) View.VISIBLE else View.GONE
        startImageView.visibility = if (isEndIcon) View.GONE else View.VISIBLE
    }
}
