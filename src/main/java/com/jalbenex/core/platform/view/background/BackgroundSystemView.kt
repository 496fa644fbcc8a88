/*
 * Paints a brand gradient band above a white area whose boundary sits at currentOffset, a fraction
 * of screen height. scrollBy adds up scroll distance and sets a new spring target for that
 * boundary. A second spring fades in a black tint. onDraw rebuilds the shaders each frame from the
 * current offset and chosenGradientColor, and the scroll and offset state survives instance-state
 * saving.
 */
package com.jalbenex.core.platform.view.background

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getScreenHeight
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.designsystem.R as DesignSystemR
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

class BackgroundSystemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {}

    private val paint: Paint
    /**
     * Sizes come from the screen, not from the view's measured bounds.
     */
    private val viewWidth: Float = getScreenWidth(context).toFloat()
    private val viewHeight: Float = getScreenHeight(context).toFloat()
    private val fullRect: RectF
    private val bottomRect: RectF
    private val contentRect: RectF
    private val topRect: RectF
    private var brandGradient: LinearGradient
    private var overlayGradient: LinearGradient
    private var darkGradient: LinearGradient

    /**
     * The setter clamps the value and calls scrollBy(0) so the spring target is recomputed with
     * the current scrollY.
     */
    var startSystemOffset = 0.25f
        set(value) {
            field = value.coerceIn(0.0f, 0.8f)
            scrollBy(0.0f) // just update the offset, without scrolling
        }

    private var addGrayOverlay = false
    private var darkness = 0.0f

    private var scrollY = 0.0f
    private var currentOffset = 0.25f
    /**
     * The start value matches currentOffset's default of 0.25, so nothing jumps before the first
     * target is set.
     */
    private val offsetSpring = createSpringAnimation(
        stiffness = 500f,
        animationName = "background_system",
        valueSetter = { value ->
            currentOffset = value
            postInvalidate()
        },
        valueGetter = { currentOffset },
    ).apply {
        setStartValue(currentOffset)
    }

    /**
     * The spring can overshoot, so darkness is clamped to 0..1 before it is drawn.
     */
    private val darkSpring = createSpringAnimation(
        stiffness = 200f,
        animationName = "background_system_dark",
        valueSetter = { value ->
            darkness = value.coerceIn(0.0f, 1.0f)
            postInvalidate()
        },
        valueGetter = { darkness },
    )

    fun animateDark(dark: Boolean) {
        darkSpring.animateToFinalPosition(if (dark) 1.0f else 0.0f)
    }

    private val gradientThreshold: Float
    var chosenGradientColor: BackgroundGradientColors = BackgroundGradientColors.BlorangeGradient

    init {
        paint = Paint()

        topRect = RectF()

        // The gradient layers cover the top 80% of the screen, which matches the 0.8 maximum
        // offset.
        fullRect = RectF(
            0f,
            0f,
            viewWidth,
            viewHeight * 0.8f
        )

        bottomRect = RectF(
            0f,
            0f,
            viewWidth,
            viewHeight
        )

        contentRect = RectF(
            0f,
            0f,
            viewWidth,
            viewHeight
        )

        // This is the minimum height over which the top overlay fades, used in onDraw.
        gradientThreshold = context.dpToPixels(128f)

        brandGradient = LinearGradient(
            0f, context.dpToPixels(128f),
            viewWidth, 0f,
            intArrayOf(
                context.getColorCompat(chosenGradientColor.startColor),
                context.getColorCompat(chosenGradientColor.centerColor),
                context.getColorCompat(chosenGradientColor.endColor)
            ),
            floatArrayOf(0f, 0.4f, 1f),
            Shader.TileMode.CLAMP
        )

        val overlayHeight = context.dpToPixels(140f)
        // This stands only until the first draw, because onDraw rebuilds overlayGradient from the
        // offset.
        overlayGradient = LinearGradient(
            0f, 0f,
            0f, overlayHeight,
            intArrayOf(
                context.getColorCompat(DesignSystemR.color.transparent),
                context.getColorCompat(DesignSystemR.color.background_neutral_z0)
            ),
            null,
            Shader.TileMode.CLAMP
        )

        darkGradient = LinearGradient(
            0f, context.dpToPixels(128f),
            viewWidth, 0f,
            intArrayOf(
                context.getColorCompat(DesignSystemR.color.background_neutral_z4),
                context.getColorCompat(DesignSystemR.color.background_neutral_z4)
            ),
            null,
            Shader.TileMode.CLAMP
        )

        attrs.withStyledAttributes(context, R.styleable.BackgroundSystemView) {
            // The value is assigned through the setter, so it is clamped to 0..0.8.
            startSystemOffset = getFloat(
                R.styleable.BackgroundSystemView_startOffset,
                startSystemOffset
            )
        }

        attrs.withStyledAttributes(context, R.styleable.BackgroundSystemView) {
            addGrayOverlay = getBoolean(R.styleable.BackgroundSystemView_addGrayOverlay, false)
        }

        // ViewGroups skip onDraw by default, and this turns it on.
        setWillNotDraw(false)
    }

    /**
     * The values are color resource ids, resolved on each draw; the two entries differ only in
     * their center color.
     */
    enum class BackgroundGradientColors(
        val startColor: Int,
        val centerColor: Int,
        val endColor: Int
    ) {
        BlorangeGradient(DesignSystemR.color.brand_blorange_z2_start, DesignSystemR.color.brand_blorange_z2_mid, DesignSystemR.color.brand_blorange_z2_end),
        GrorangeGradient(DesignSystemR.color.brand_blorange_z2_start, DesignSystemR.color.green_30, DesignSystemR.color.brand_blorange_z2_end)
    }

    /**
     * Example: with viewHeight 2000 and startSystemOffset 0.25, a scrollY of 300 gives offsetBy
     * 0.15 and a target of 0.10, while a scrollY of 600 gives -0.05, clamped to 0.
     */
    fun animateOffset(scrollY: Float) {
        val offsetBy = scrollY / viewHeight
        val newOffset = (startSystemOffset - offsetBy).coerceIn(0f, 0.8f)
        offsetSpring.animateToFinalPosition(newOffset)
    }

    fun scrollBy(y: Float) {
        // scrollY never drops below 0, so the target never moves below startSystemOffset.
        scrollY = (scrollY + y).coerceAtLeast(0f)
        animateOffset(scrollY)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val offsetPx = currentOffset * viewHeight
        val threshold = gradientThreshold

        // Example: with threshold 384 px, an offsetPx of 500 fades from 0 to 500, while an
        // offsetPx of 200 starts at -184, so the fade always spans at least the threshold height.
        val startY = if (offsetPx > threshold) {
            0f
        } else {
            offsetPx - threshold
        }

        overlayGradient = LinearGradient(
            0f, startY,
            0f, offsetPx,
            intArrayOf(
                context.getColorCompat(DesignSystemR.color.transparent),
                context.getColorCompat(DesignSystemR.color.background_neutral_z0)
            ),
            null,
            Shader.TileMode.CLAMP
        )

        // Rebuilt on every draw, so a change to chosenGradientColor shows on the next invalidate.
        brandGradient = LinearGradient(
            0f, context.dpToPixels(128f),
            viewWidth, 0f,
            intArrayOf(
                context.getColorCompat(chosenGradientColor.startColor),
                context.getColorCompat(chosenGradientColor.centerColor),
                context.getColorCompat(chosenGradientColor.endColor)
            ),
            floatArrayOf(0f, 0.4f, 1f),
            Shader.TileMode.CLAMP
        )

        // Gray base layer drawn under the brand gradient
        if (addGrayOverlay) {
            paint.apply {
                shader = darkGradient
                alpha = 255
            }
            canvas.drawRect(fullRect, paint)
        }

        paint.apply {
            shader = brandGradient
            // Otherwise alpha stays at 255, because a new Paint starts opaque and each frame ends
            // by setting opaque white.
            if (addGrayOverlay) {
                alpha = 102 // 40% opacity
            }
        }
        canvas.drawRect(fullRect, paint)

        paint.apply {
            shader = overlayGradient
            alpha = 255
        }
        // This fades from transparent to the neutral background colour as it reaches the boundary.
        topRect.set(0f, 0f, viewWidth, offsetPx)
        canvas.drawRect(topRect, paint)

        paint.apply {
            // The shader is cleared so the solid colour takes effect.
            shader = null
            color = Color.WHITE
        }
        // Starting one pixel above the boundary makes the white fill overlap the overlay.
        bottomRect.set(0f, offsetPx - 1, viewWidth, viewHeight)
        canvas.drawRect(bottomRect, paint)

        if (darkness != 0.0f) {
            // At darkness 1, alpha is 63.75, which rounds to 64, about 25% black, and SRC_ATOP
            // tints only pixels already drawn.
            canvas.drawColor(Color.argb((darkness * 63.75f).roundToInt(), 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Darkness, addGrayOverlay and chosenGradientColor are not saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            super.onSaveInstanceState(),
            scrollY,
            startSystemOffset,
            currentOffset,
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of another type is passed to super unchanged.
        state as? SavedState ?: run {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        scrollY = state.scrollY
        // The setter runs here, so it sets a spring target from the restored scrollY before
        // currentOffset is written directly.
        startSystemOffset = state.startSystemOffset
        currentOffset = state.currentOffset
    }


    @Parcelize
    data class SavedState(
        val superState: Parcelable?,
        val scrollY: Float,
        val startSystemOffset: Float,
        val currentOffset: Float,
    ) : Parcelable
}
