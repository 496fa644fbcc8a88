/*
 * Keeps its own ARGB bitmap of the overlay and draws only that bitmap, never the drawable
 * directly, so erasing means drawing CLEAR-mode strokes into it. Touch and the auto-scratch
 * animator both write into overlayCanvas, and touches are ignored once the animator exists.
 * Coverage is sampled from the bitmap's alpha on each finger lift. reveal latches the revealed
 * flag, so the view then draws nothing and onRevealed fires at most once. The bitmap is rebuilt on
 * every size or text change, which discards any scratching done so far.
 */
package com.jalbenex.feature.roulette.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.jalbenex.feature.roulette.impl.R
import org.json.JSONArray

/**
 * The scratch layer of a roulette card: an opaque overlay (the view's drawable, else the roulette
 * scratch overlay artwork) with a text on it, erased where the user drags a finger.
 *
 * Once the erased share reaches the reveal percent, the whole overlay is removed after the inactive
 * delay. An auto-scratch erases it along the pattern of a raw JSON resource (an array of [x, y]
 * points in fractions of the view's size) and then reveals it.
 */
class ScratchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A fraction from 0 to 1 of sampled pixels that must be cleared before a lift reveals; 0.5
     * means half the grid.
     */
    private var revealOnMinimumPercent = 0.5f
    /**
     * At 0 a qualifying lift reveals at once. A positive delay waits first, and a new touch-down
     * cancels the pending reveal.
     */
    private var autoRevealAfterInactiveDelay = 0L
    private var autoScratchDuration = 1500L
    private var textOverlay: CharSequence? = null
    /**
     * 0 means no pattern was set. openRawResource then fails inside runCatching and the zigzag is
     * used.
     */
    @RawRes private var autoScratchPatternRes = 0

    private var onRevealPercentChanged: ((Float) -> Unit)? = null
    private var onRevealed: ((Boolean) -> Unit)? = null
    private var onScratchStarted: ((Boolean) -> Unit)? = null

    /**
     * overlayCanvas draws into overlayBitmap, and resetOverlay replaces both together. Both stay
     * null until the view has a non-zero size, so strokes made before then do nothing.
     */
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR sets every pixel under a stroke to fully transparent, which is exactly what
        // scratchedPercent counts.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // 32 dp converted to pixels: 96 px at density 3.
        strokeWidth = 32f * resources.displayMetrics.density
    }
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var scratchStarted = false
    private var revealed = false
    /**
     * Set when the auto-scratch starts and never reset to null, so afterwards touches stay
     * disabled and startAutoScratch stays a no-op.
     */
    private var autoScratchAnimator: ValueAnimator? = null
    /**
     * A single instance, so removeCallbacks can cancel the pending delayed reveal.
     */
    private val autoRevealRunnable = Runnable { reveal(true) }

    fun setRevealOnMinimumPercent(percent: Float) {
        revealOnMinimumPercent = percent
    }

    fun setAutoRevealAfterInactiveDelay(delayMs: Long) {
        autoRevealAfterInactiveDelay = delayMs
    }

    fun setAutoScratchDuration(durationMs: Long) {
        autoScratchDuration = durationMs
    }

    fun setTextOverlay(text: CharSequence?) {
        textOverlay = text
        // Before layout the text is only stored and onSizeChanged picks it up later. After layout
        // the overlay is rebuilt at once, which also restores any scratched area.
        if (width > 0 && height > 0) resetOverlay(width, height)
    }

    fun setAutoScratchPatternJsonRes(@RawRes res: Int) {
        autoScratchPatternRes = res
    }

    /**
     * [onPercentChanged] gets the erased share after each stroke, [onRevealed] fires once when the
     * overlay is removed and [onScratchStarted] once at the first stroke; their flag is true when a
     * touch caused it, false for the auto-scratch.
     */
    fun setRevealListener(
        onPercentChanged: ((Float) -> Unit)?,
        onRevealed: ((Boolean) -> Unit)?,
        onScratchStarted: ((Boolean) -> Unit)?,
    ) {
        this.onRevealPercentChanged = onPercentChanged
        this.onRevealed = onRevealed
        this.onScratchStarted = onScratchStarted
    }

    fun startAutoScratch() {
        if (revealed || autoScratchAnimator != null) return
        // The pattern cannot be scaled without a size, so the call is retried on a later
        // main-thread message until the view has been measured.
        if (width == 0 || height == 0) {
            post { startAutoScratch() }
            return
        }
        val points = loadPattern()
        notifyScratchStarted(false)
        var drawn = 0
        autoScratchAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = autoScratchDuration
            addUpdateListener { animator ->
                val target = ((points.size - 1) * animator.animatedFraction).toInt()
                // Draws every segment up to the animated fraction, catching up on segments skipped
                // by dropped frames. With 18 points and fraction 0.5, target is (17 * 0.5).toInt()
                // = 8, so segments 0→1 through 7→8 are drawn. At fraction 1 the last segment is
                // reached.
                while (drawn < target) {
                    val (x0, y0) = points[drawn]
                    val (x1, y1) = points[drawn + 1]
                    // Pattern coordinates are fractions, scaled by the view's current width and
                    // height.
                    overlayCanvas?.drawLine(x0 * width, y0 * height, x1 * width, y1 * height, erasePaint)
                    drawn++
                }
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // onAnimationEnd also fires after cancel, so a detach during the animation
                    // still reveals and reports false.
                    reveal(false)
                }
            })
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are skipped because Bitmap.createBitmap rejects them.
        if (w > 0 && h > 0) resetOverlay(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Once revealed the view draws nothing at all, leaving whatever lies beneath it visible.
        if (revealed) return
        overlayBitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while revealed or auto-scratching lets the touch reach views below.
        if (revealed || autoScratchAnimator != null) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(autoRevealRunnable)
                // Keeps a scrolling parent from taking over the drag as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                notifyScratchStarted(true)
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves toward the midpoint of the last and current points to smooth the stroke.
                // From (10, 10) to (30, 20), the control point is (10, 10) and the end point is
                // (20, 15).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                overlayCanvas?.drawPath(path, erasePaint)
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(x, y)
                overlayCanvas?.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                // Coverage is checked only on lift, so a drag that clears most of the overlay
                // reveals only when the finger goes up.
                val percent = scratchedPercent()
                onRevealPercentChanged?.invoke(percent)
                if (percent >= revealOnMinimumPercent) {
                    // The delayed reveal is removed on the next touch-down, so scratching again
                    // restarts the wait.
                    if (autoRevealAfterInactiveDelay > 0) postDelayed(autoRevealRunnable, autoRevealAfterInactiveDelay)
                    else reveal(true)
                }
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        // Drops the pending reveal and cancels the animator so neither keeps running after detach.
        removeCallbacks(autoRevealRunnable)
        autoScratchAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun notifyScratchStarted(byUser: Boolean) {
        // Latched, so the listener hears only the first stroke, whether by touch or auto-scratch.
        if (scratchStarted) return
        scratchStarted = true
        onScratchStarted?.invoke(byUser)
    }

    private fun reveal(byUser: Boolean) {
        // The guard makes reveal idempotent, so the delayed runnable and the animator's end cannot
        // both fire onRevealed.
        if (revealed) return
        revealed = true
        removeCallbacks(autoRevealRunnable)
        invalidate()
        onRevealed?.invoke(byUser)
    }

    /** The overlay artwork scaled to the view, with the text centred on it. */
    private fun resetOverlay(w: Int, h: Int) {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        (drawable ?: ContextCompat.getDrawable(context, R.drawable.roulette_scratch_overlay))?.let {
            // The artwork is stretched to the full view, ignoring its aspect ratio.
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
        }
        textOverlay?.let { text ->
            val padding = (24 * resources.displayMetrics.density).toInt()
            // Text wraps to the width minus 24 dp on each side, at least 1 px wide. With w 300 and
            // 72 px padding at density 3, that leaves 156 px.
            val textWidth = (w - 2 * padding).coerceAtLeast(1)
            val layout = StaticLayout.Builder
                .obtain(text, 0, text.length, TextPaint(Paint.ANTI_ALIAS_FLAG), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
            canvas.save()
            // Centres the text vertically: with h 400 and a 100 px tall layout, the text starts at
            // 150.
            canvas.translate(padding.toFloat(), (h - layout.height) / 2f)
            layout.draw(canvas)
            canvas.restore()
        }
        // The old bitmap is recycled only after the new one is fully drawn.
        overlayBitmap?.recycle()
        overlayBitmap = bitmap
        overlayCanvas = canvas
    }

    /** Share of transparent pixels, sampled on a grid of about 50 x 50. */
    private fun scratchedPercent(): Float {
        val bitmap = overlayBitmap ?: return 0f
        // The step is a fiftieth of each side, at least 1. A 1000x500 bitmap steps 20 and 10 and
        // samples 2,500 pixels; a side under 100 px steps 1, so every pixel along it is sampled.
        val stepX = (bitmap.width / 50).coerceAtLeast(1)
        val stepY = (bitmap.height / 50).coerceAtLeast(1)
        var total = 0
        var cleared = 0
        for (y in 0 until bitmap.height step stepY) {
            for (x in 0 until bitmap.width step stepX) {
                total++
                if (bitmap.getPixel(x, y) ushr 24 == 0) cleared++
            }
        }
        // total is 0 only for an empty bitmap, which counts as nothing cleared.
        return if (total == 0) 0f else cleared.toFloat() / total
    }

    /** The points of the pattern resource; a zigzag over the whole view when there is none. */
    private fun loadPattern(): List<Pair<Float, Float>> {
        // Any failure (missing resource, invalid JSON or a non-numeric entry) gives null and falls
        // through to the zigzag.
        val fromRes = runCatching {
            val json = resources.openRawResource(autoScratchPatternRes).bufferedReader().use { it.readText() }
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val point = array.getJSONArray(i)
                point.getDouble(0).toFloat() to point.getDouble(1).toFloat()
            }
        }.getOrNull()
        // At least two points are needed to draw one segment.
        if (fromRes != null && fromRes.size >= 2) return fromRes
        // The zigzag has 9 rows at y = 0, 1/8 … 1, alternating direction, for 18 points. Each row
        // is swept across, then the path steps down along the edge to the next row.
        val rows = 8
        return (0..rows).flatMap { row ->
            val y = row.toFloat() / rows
            if (row % 2 == 0) listOf(0f to y, 1f to y) else listOf(1f to y, 0f to y)
        }
    }
}
