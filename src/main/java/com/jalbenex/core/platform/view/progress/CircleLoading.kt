/*
 * Shows two stacked, centered circle images that pulse in opposite phase: while the outer one
 * shrinks from full size to 70%, the inner one grows from 70% to full size, and then both reverse.
 * The constructor's init builds both ImageViews, applies the color, alpha and duration read from
 * XML attributes, builds the looping AnimatorSet and adds the circles as children. Each time the
 * view's size changes, onSizeChanged makes both circles square and centered, then starts the
 * shared animatorSet, which restarts itself whenever it ends.
 */
package com.jalbenex.core.platform.view.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull

/**
 * A view that contain two circle images with animation on them.
 * To get an usable view with it, you can set background color and high opacity to each of the two circles using xml properties.
 * Default size of the view fit to parent's bounds.
 *
 * Supported attributes are:
 * - android:id
 * - outerColor
 * - outerAlpha
 * - innerColor
 * - innerAlpha
 * - animationDuration
 * </br>
 * { @code
 * <com.jalbenex.core.platform.view.progress.CircleLoading
 *   android:id="@+id/progressBar"
 *   android:layout_width="100dp"
 *   android:layout_height="100dp"
 *   android:layout_centerInParent="true"
 *   app:innerColor="@color/blue_50"
 *   app:innerAlpha="180"
 *   app:outerColor="@color/blue_50"
 *   app:outerAlpha="180"
 *   app:animationDuration="500"/>
 * }
 */
class CircleLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Added first and so drawn beneath innerCircle; its scale goes 1 → 0.7 → 1 in each cycle.
     */
    private lateinit var outerCircle: ImageView

    /**
     * Drawn above outerCircle; its scale goes 0.7 → 1 → 0.7 in each cycle, the reverse of the
     * outer circle.
     */
    private lateinit var innerCircle: ImageView

    /**
     * Stays null unless init received attributes, because setUpAnimators is only called inside
     * that branch; onSizeChanged then starts nothing and the circles stay still.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        init(context, attrs)
    }

    /**
     * Both child sets get the same duration, and AnimatorSet applies it to every child animator.
     * Each half-step therefore lasts duration ms and a full pulse lasts twice that, so the default
     * 500 gives a 1000 ms cycle. The end listener starts the same set again, so the pulse repeats
     * with no stop in this class.
     */
    private fun setUpAnimators(duration: Int) {
        val outerSet = createScaleAnimator(outerCircle, true)
        val innerSet = createScaleAnimator(innerCircle, false)
        outerSet.duration = duration.toLong()
        innerSet.duration = duration.toLong()
        animatorSet = AnimatorSet().apply {
            playTogether(outerSet, innerSet)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animatorSet!!.start()
                }
            })
        }
    }

    /**
     * Builds one pulse for a circle: a first X/Y pair runs together, then a second pair reverses
     * it. With outer = true the scale goes 1 → 0.7 → 1, and with outer = false it goes 0.7 → 1 →
     * 0.7. No duration is set here; the caller supplies it.
     */
    fun createScaleAnimator(circle: ImageView, outer: Boolean): AnimatorSet {
        val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
        val scaleUpX = ObjectAnimator.ofFloat(
            circle,
            SCALE_X,
            if (outer) 1f else .7f,
            if (outer) .7f else 1f
        )
        val scaleUpY = ObjectAnimator.ofFloat(
            circle,
            SCALE_Y,
            if (outer) 1f else .7f,
            if (outer) .7f else 1f
        )
        scaleUpX.interpolator = accelerateDecelerateInterpolator
        scaleUpY.interpolator = accelerateDecelerateInterpolator
        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }
        val scaleDownX = ObjectAnimator.ofFloat(
            circle,
            SCALE_X,
            if (outer) .7f else 1f,
            if (outer) 1f else .7f
        )
        val scaleDownY = ObjectAnimator.ofFloat(
            circle,
            SCALE_Y,
            if (outer) .7f else 1f,
            if (!outer) .7f else 1f
        )
        scaleDownX.interpolator = accelerateDecelerateInterpolator
        scaleDownY.interpolator = accelerateDecelerateInterpolator
        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }
        return AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }
    }

    /**
     * Runs from the constructor, so both circles exist before any size change. Colors and the
     * animator are only set up when attrs is not null.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        outerCircle = ImageView(context)
        outerCircle.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        outerCircle.setImageDrawable(context.getDrawableOrNull(R.drawable.outer_circle))

        innerCircle = ImageView(context)
        innerCircle.layoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        innerCircle.setImageDrawable(context.getDrawableOrNull(R.drawable.inner_circle))

        if (attrs != null) {
            val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CircleLoading)
            // -1 marks an absent color. As an ARGB int, -1 is also opaque white, so an explicit
            // white is treated as absent and the drawable keeps its own color.
            val outerColor = typedArray.getColor(R.styleable.CircleLoading_outerColor, -1)
            val outerAlpha = typedArray.getInt(R.styleable.CircleLoading_outerAlpha, -1)
            if (outerColor != -1) {
                setCircleColor(
                    outerCircle,
                    outerColor,
                    if (outerAlpha == -1 || outerAlpha < 0 || outerAlpha > 255) {
                        120
                    } else {
                        outerAlpha
                    }
                )
            }
            val innerColor = typedArray.getColor(R.styleable.CircleLoading_innerColor, -1)
            val innerAlpha = typedArray.getInt(R.styleable.CircleLoading_innerAlpha, -1)
            if (innerColor != -1) {
                setCircleColor(
                    innerCircle,
                    innerColor,
                    if (innerAlpha == -1 || innerAlpha < 0 || innerAlpha > 255) {
                        255
                    } else {
                        innerAlpha
                    }
                )
            }
            val animationDuration =
                typedArray.getInt(R.styleable.CircleLoading_animationDuration, -1)
            setUpAnimators(
                if (animationDuration == -1 || animationDuration < 0) {
                    500
                } else {
                    animationDuration
                }
            )
            typedArray.recycle()
        }

        // Outer is added before inner so that the inner circle is drawn on top.
        addView(outerCircle)
        addView(innerCircle)
    }

    /**
     * Tints the circle's drawable in place. The cast fails if the drawable is missing or is not a
     * GradientDrawable.
     */
    fun setCircleColor(circle: ImageView, color: Int, alpha: Int) {
        (circle.drawable as GradientDrawable).let {
            it.setColor(color)
            it.alpha = alpha
        }
    }

    /**
     * Makes the circle a centered square whose side is the larger of w and h; for example, 100×60
     * gives 100×100, so the circle can extend past the shorter side. circle must not be null.
     */
    fun layoutCircle(w: Int, h: Int, circle: ImageView?) {
        val params = circle!!.layoutParams as LayoutParams
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.width = w.coerceAtLeast(h)
        params.height = params.width
        circle.layoutParams = params
    }

    /**
     * Both circles are resized before the animation starts, so the first frames already use the
     * new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutCircle(w, h, outerCircle)
        layoutCircle(w, h, innerCircle)
        animatorSet?.start()
    }

    companion object
}
