/*
 * Makes a fade layout fade out and the toolbar title fade in as the scroll view scrolls. The
 * layout is inflated through view binding. applyAttributes reads the title, fade settings and fade
 * layout id, hides and styles the toolbar title, and always enables scrolling. Every scroll
 * change, and every change to maximumAlpha, recomputes both alphas in updateFadeAlpha.
 */
package com.jalbenex.core.platform.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.monolith.databinding.HeaderFadeConstraintLayoutBinding

/**
 * Header whose fade layout fades out while the contents scroll,
 * as the toolbar title fades in.
 */
class HeaderFadeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : HeaderConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: HeaderFadeConstraintLayoutBinding
    /**
     * Null when the attribute is absent, in which case no fading happens.
     */
    private var fadeLayoutId: Int? = null // The layout faded out while scrolling
    private var centerTitle = false
    /**
     * Fraction of the fade layout's height the contents scroll before fading begins.
     */
    private var fadeOffsetPercent = .3F
    /**
     * Upper bound for the fade layout's alpha; setting it reapplies the alphas at once.
     */
    var maximumAlpha = 1F
        set(value) {
            field = value
            updateFadeAlpha()
        }

    override fun inflateLayout() {
        binding = HeaderFadeConstraintLayoutBinding.bind(
            inflate(
                context,
                com.jalbenex.monolith.R.layout.header_fade_constraint_layout,
                this@HeaderFadeConstraintLayout
            )
        )
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
        attrs.withStyledAttributes(context, com.jalbenex.core.R.styleable.HeaderFadeConstraintLayout) {
            val title = getStringOrText(context, com.jalbenex.core.R.styleable.HeaderFadeConstraintLayout_toolbarTitle)
            setToolbarTitle(title ?: "")
            fadeOffsetPercent =
                getFloat(com.jalbenex.core.R.styleable.HeaderFadeConstraintLayout_fadeOffsetPercent, .3F)
            centerTitle =
                getBoolean(com.jalbenex.core.R.styleable.HeaderFadeConstraintLayout_centerTitle, centerTitle)
            // takeIf turns the -1 default into null.
            fadeLayoutId = getResourceId(com.jalbenex.core.R.styleable.HeaderFadeConstraintLayout_fadeLayoutId, -1)
                .takeIf { v -> v != -1 }
        }
        // The title is hidden before scrolling starts, so it is revealed only by updateFadeAlpha.
        styleToolbarTitle()
        applyStatusBarInset()
        // Scrolling is always enabled here, with fap id 0.
        makeItScrollable(0, false)
    }

    private fun getFadeLayout(): View? {
        // Looks up with -1 when no id was read; a null result makes updateFadeAlpha do nothing.
        return binding.root.findViewById(fadeLayoutId ?: -1)
    }

    fun setToolbarTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Attaches the floating action payment, then runs updateFadeAlpha on every scroll change of
     * the scroll view's view tree.
     */
    override fun makeItScrollable(
        fapId: Int,
        titleDisappearByAlpha: Boolean,
        headerTitleAndImageDisappearByAlpha: Boolean,
    ) {
        attachFloatingActionPayment(fapId)
        // Registration waits for the first layout pass when this view is not laid out yet, then
        // removes that listener so it registers once.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    scrollView.viewTreeObserver
                        .addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                            override fun onScrollChanged() {
                                updateFadeAlpha()
                            }
                        })
                }
            })
        } else {
            scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    updateFadeAlpha()
                }
            })
        }
    }

    /**
     * Fade layout alpha drops linearly from full to zero between the fade offset and the layout's
     * height, clamped to 0..maximumAlpha, and the title gets the complement. For example, height
     * 200 and percent 0.3 give an offset of 60; scrollY 130 gives 1 - 70/140 = 0.5, so both are at
     * 0.5.
     */
    private fun updateFadeAlpha() {
        val scrollY = scrollView.scrollY
        getFadeLayout()?.run {
            val fadeOffset = height * fadeOffsetPercent
            val alpha = (1F - (scrollY - fadeOffset) / (height - fadeOffset)).coerceIn(0F..maximumAlpha)
            this.alpha = alpha
            // Dividing by maximumAlpha brings the title to 0 whenever the fade layout is at its
            // cap.
            toolbarTitle.alpha = (1 - alpha / maximumAlpha)
        }
    }

    /**
     * Hides the toolbar title and, when it is centered, restyles it
     * with an end margin.
     */
    private fun styleToolbarTitle() {
        // The local copy shadows the property for the restyling below.
        val toolbarTitle = toolbarTitle
        toolbarTitle.alpha = 0F
        if (centerTitle) {
            toolbarTitle.setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Bold_Big)
            toolbarTitle.textAlignment = TEXT_ALIGNMENT_CENTER
            toolbarTitle.layoutParams.let {
                // The cast assumes the title sits directly in a ConstraintLayout.
                val params = it as ConstraintLayout.LayoutParams
                // When the title is centered, it gets an end margin equal to the spacer_xxxl
                // dimension.
                params.marginEnd = toolbarTitle.context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxxl).toInt()
                toolbarTitle.layoutParams = params
            }
        }
    }

    companion object
}
