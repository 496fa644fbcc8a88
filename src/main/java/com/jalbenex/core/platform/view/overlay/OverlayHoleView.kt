/*
 * Draws a dimmed layer over its parent with a clear cut-out over a bound input view, and animates
 * that cut-out. An input is bound either from the inputId attribute on the first layout or
 * directly through attachInput; setupInput then measures the hole, builds the spring, hooks text
 * and pre-draw listeners and schedules a refresh. The shared holeRect carries both the input's
 * bounds and a spring-driven scale, and HoleCanvasView reads it on each draw, while the
 * ValueAnimators drive a separate fade scale on HoleCanvasView. showHole and hideHole need an
 * input bound and the spring built; an early showHole is deferred until the next refresh.
 */
package com.jalbenex.core.platform.view.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixels

import app.strings.O

import org.jetbrains.anko.AnkoLogger

class OverlayHoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AnkoLogger {

    /**
     * Resource id of the view to cut the hole around, searched among the parent's descendants by
     * bindInput; when the attribute is missing it becomes -1, not null.
     */
    var inputId: Int? = null
    private var round: Boolean = false
    /**
     * Corner radius in pixels for the non-round hole; defaults to 4dp unless the roundedRadius
     * attribute overrides it.
     */
    var roundedRadius: Float = context.dpToPixels(4f)

    private var inputView: View? = null
    private var inputText: EditText? = null

    private lateinit var holeCanvasView: HoleCanvasView
    /**
     * Hole bounds relative to the parent's visible top-left plus the spring scale; read by
     * updateHoleRect, the spring, the touch hit test and HoleCanvasView.
     */
    private val holeRect: ScaledRectF = ScaledRectF()
    private var animator: ValueAnimator? = null
    var onActionDoneListener: (() -> Unit)? = null
    var onHoleClickListener: (() -> Unit)? = null
    private lateinit var springAnimation: SpringAnimation
    private var springForce: SpringForce = SpringForce()
    /**
     * Set once an input is bound, by the first layout or attachInput; stops a second binding and
     * gates showHole and hideHole.
     */
    private var laidOut = false
    /**
     * True when showHole ran before it could animate; the next scheduleRefresh calls showHole
     * again and clears it.
     */
    private var hidePending = false
    /**
     * Makes showHole return early while already shown; hideHole clears it.
     */
    private var overlayShown = false

    init {
        readAttributes(attrs)
        // A software layer gives the drawing an offscreen buffer, so the CLEAR transfer mode in
        // HoleCanvasView erases to transparency over what lies behind.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Stays hidden until showHole makes it visible.
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps a running fade to its final value and fires its end listener, so a pending
        // hide still sets GONE.
        animator?.end()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Binding waits for the first layout so the parent's children can be found; later layouts
        // skip it.
        if (!laidOut) {
            bindInput()
            laidOut = true
        }
    }

    fun bindInput() {
        // Nothing is bound when inputId is null or no view matches; the parent must be a View or
        // the cast throws.
        inputId?.let {
            (parent as View).findViewById<View>(it)
        }?.let { setupInput(it) }
    }

    fun readAttributes(attrs: AttributeSet?) {
        // Inflated before the canvas is added, so the canvas inserted at index 0 lies under the
        // inflated children.
        View.inflate(context, R.layout.overlay_input_hole_layout, this)
        attrs?.let {
            val typedArray = resources.obtainAttributes(it, R.styleable.OverlayInputHoleView)
            inputId =
                typedArray.getResourceId(R.styleable.OverlayInputHoleView_inputId, -1)
            round = typedArray.getBoolean(R.styleable.OverlayInputHoleView_isRound, false)
            roundedRadius =
                typedArray.getDimension(R.styleable.OverlayInputHoleView_roundedRadius, roundedRadius)
            typedArray.recycle()
        }

        holeCanvasView = HoleCanvasView(context)
        // Index 0 makes the dim layer draw first, beneath every inflated child.
        addView(holeCanvasView, 0, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)) // first layer
    }

    fun attachInput(inputView: View) {
        setupInput(inputView)
        // Prevents the first onLayout from binding again from inputId.
        laidOut = true
    }

    private fun setupInput(input: View) {
        inputView = input
        updateHoleRect()
        setUpSpringAnimation()
        // Follows setUpSpringAnimation because the text watcher calls springAnimation.
        attachListeners()
        setupTouchListener()
        scheduleRefresh()
    }

    /**
     * Posts a refresh to [inputView]:
     * - Recomputes [holeRect] from the input's current visible bounds.
     * - Redraws [holeCanvasView].
     *
     * Called from [setupInput], from each pre-draw pass of [inputView]'s
     * [android.view.ViewTreeObserver] and from every spring update.
     *
     * If [hidePending] is true ([showHole] was called before the view was laid out),
     * this is where the hole is finally shown.
     */
    fun scheduleRefresh() {
        // Runs on the input's message queue, after pending layout; does nothing when no input is
        // bound.
        inputView?.post {
            updateHoleRect() // always recompute bounds
            holeCanvasView.postInvalidate()
            // Completes a showHole that ran too early.
            if (hidePending) {
                showHole()
                hidePending = false
            }
        }
    }

    /**
     * Looks up the [EditText] inside the input:
     * - Nudges the spring animation on every text change
     * - Refreshes the hole on each pre-draw pass of the input
     */
    fun attachListeners() {
        // May be null, in which case no text watcher is added.
        inputText = findEditText(inputView)

        inputText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke kicks the spring with a start velocity derived from 2dp toward
                // its rest value of 1, so the hole bounces briefly.
                springAnimation.setStartVelocity(context.dpToPixels(2f))
                springAnimation.animateToFinalPosition(1f)
            }
        })
        // Refreshes the hole before every draw of the input; returning true lets that draw go
        // ahead.
        inputView?.viewTreeObserver?.addOnPreDrawListener {
            scheduleRefresh()
            true
        }
    }

    fun setUpSpringAnimation() {
        // Built once, even if setupInput runs again.
        if (!this::springAnimation.isInitialized) {
            val floatPropertyCompat = object : FloatPropertyCompat<ScaledRectF>(O.a(2857)) {
                override fun getValue(rect: ScaledRectF): Float = rect.getScale()

                // Every spring frame writes the scale and schedules a redraw.
                override fun setValue(rect: ScaledRectF, value: Float) {
                    rect.setScale(value)
                    scheduleRefresh()
                }
            }

            springForce.setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
            springForce.setStiffness(500f)

            springAnimation = SpringAnimation(holeRect, floatPropertyCompat).apply {
                // The spring stops once changes fall below 0.002 scale units.
                setMinimumVisibleChange(0.002f)
                setSpring(springForce)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                // The hit test uses the unscaled holeRect; inside the hole the touch is left
                // unconsumed, outside it is consumed and reported as action done.
                if (holeRect.contains(e.x, e.y)) {
                    onHoleClickListener?.invoke()
                    return@setOnTouchListener false
                } else {
                    onActionDoneListener?.invoke()
                    return@setOnTouchListener true
                }
            }
            // Actions other than ACTION_DOWN are never consumed.
            false
        }
    }

    /**
     * Depth-first search in child order; returns the first EditText found, or null.
     */
    fun findEditText(view: View?): EditText? {
        return when (view) {
            is EditText -> view
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    findEditText(view.getChildAt(i))?.let { return it }
                }
                null
            }
            else -> null
        }
    }

    fun updateHoleRect() {
        val inputRect = Rect()
        // Throws if called before an input is bound.
        inputView!!.getGlobalVisibleRect(inputRect)
        val childRect = RectF(inputRect)
        // When the parent is not a View, the hole stays in global coordinates.
        val parentRect = (parent as? View)?.let { p ->
            val parentVisibleRect = Rect()
            p.getGlobalVisibleRect(parentVisibleRect)
            RectF(parentVisibleRect)
        }
        if (parentRect != null) {
            // Example: input at global (100, 300) with parent at (0, 80) gives a hole top-left of
            // (100, 220).
            childRect.offset(-parentRect.left, -parentRect.top)
        }
        holeRect.set(childRect)
    }
    
    /**
     * With immediateValue the spring starts at 0, so the hole vanishes at once; otherwise it
     * shrinks from its current scale to 0.
     */
    fun resetSpring(immediateValue: Boolean) {
        if (immediateValue) {
            springAnimation.setStartValue(0f)
        }
        springAnimation.animateToFinalPosition(0f)
    }

    fun showHole() {
        // Too early: the view is made INVISIBLE and the show is replayed from scheduleRefresh.
        if (!laidOut || !this::springAnimation.isInitialized) {
            visibility = View.INVISIBLE
            hidePending = true
            return
        }

        if (overlayShown) return

        // A fade-out still running must not hide the overlay once the show has begun.
        animator?.removeAllListeners()
        animator?.cancel()

        // Fade scale goes from 0.3 to 1 over 200 ms, so the dim alpha rises from 45 to 153 of 255.
        animator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                holeCanvasView.setScale(it.animatedValue as Float)
            }
            duration = 200
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Visible only once the fade actually starts.
                    visibility = View.VISIBLE
                }
            })
        }

        animator?.start()

        // The hole starts 30% larger than the input and springs down to its exact size.
        springAnimation.setStartValue(1.3f)
        springAnimation.animateToFinalPosition(1f)

        overlayShown = true
    }

    fun hideHole() {
        if (!laidOut || !this::springAnimation.isInitialized) return
        // The hole grows to 1.3 while the overlay fades out over 100 ms.
        springAnimation.animateToFinalPosition(1.3f)
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                holeCanvasView.setScale(it.animatedValue as Float)
            }
            duration = 100
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
        }

        animator?.start()

        // Cleared at once, not at the end of the fade, so showHole can start again straight away.
        overlayShown = false
    }

    /**
     * Keeps the unscaled bounds in its RectF fields; the scale is applied only in getScaledRect.
     */
    inner class ScaledRectF : RectF {

        private var scale: Float = 1f

        constructor() : super()
        constructor(r: RectF) : super(r)

        private val tempRect = RectF()

        fun getScale(): Float = scale

        /**
         * Scales around the centre: 100x40 at scale 1.3 gives 130x52 with the same centre. It
         * returns the same tempRect on every call, so callers must not keep it.
         */
        fun getScaledRect(): RectF {
            val halfWidth = (width() / 2f) * scale
            val halfHeight = (height() / 2f) * scale
            val centerX = centerX()
            val centerY = centerY()

            tempRect.set(centerX - halfWidth, centerY - halfHeight,
                centerX + halfWidth, centerY + halfHeight)
            return tempRect
        }
        fun setScale(scale: Float) {
            this.scale = scale
        }
    }

    /**
     * Full-size layer whose own scale is the fade factor from the ValueAnimators, separate from
     * the spring scale on holeRect.
     */
    inner class HoleCanvasView(context: Context) : AppCompatImageView(context) {

        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var scale: Float = 1f

        fun setScale(scale: Float) {
            this.scale = scale
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // Reset the transfer mode left from the previous draw
            paint.xfermode = null

            // Draw background color
            paint.color = Color.BLACK
            paint.style = Paint.Style.FILL
            // Dim alpha follows the fade: scale 1 gives 153, scale 0.5 gives 76.
            paint.alpha = (scale * (0.6f * 255)).toInt()
            canvas.drawPaint(paint)

            // Clear the hole area with the CLEAR transfer mode
            paint.xfermode = clearXfermode
            paint.alpha = (0.6f * 255).toInt()

            // Draw hole
            if (isRound()) {
                // A round hole is the oval inscribed in the scaled rect.
                canvas.drawOval(holeRect.getScaledRect(), paint)
            } else {
                canvas.drawRoundRect(
                    holeRect.getScaledRect(),
                    roundedRadius,
                    roundedRadius,
                    paint
                )
            }
        }

    }

    /**
     * Lets callers fire the same callback as a tap outside the hole.
     */
    fun fireActionDone() {
        onActionDoneListener?.invoke()
    }

    /**
     * Sends the spring back to its rest scale of 1.
     */
    fun settleSpring() {
        springAnimation.animateToFinalPosition(1f)
    }

    /**
     * Changes the flag without animating; setting it true makes the next showHole return early.
     */
    fun setOverlayShown(overlayShown: Boolean) {
        this.overlayShown = overlayShown
    }

    fun isOverlayShown() = overlayShown

    /**
     * Takes effect on the next draw.
     */
    fun setRound(round: Boolean) {
        this.round = round
    }

    fun isRound() = round

    companion object {
        /**
         * One shared instance, assigned to the paint on each draw.
         */
        private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
