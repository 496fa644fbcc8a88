package com.jalbenex.core.platform.view.text

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * AccurateWidthTextView is a custom TextView which respects its explicitly set text alignment.
 *
 * For multiline text, the measured width is reduced to the widest line, and the text is drawn
 * on a translated canvas so that right and centered alignments are kept.
 */
class AccurateWidthTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
  /**
   * Holds an extra translation until it will be used by the draw method.
   * Returned as additional "padding" to calculate the correct start position.
   */
  var drawTranslation: Int? = null

  /**
   * Runs [drawingAction] in an updated canvas translated by [xTranslation].
   *
   * On every [getCompoundPaddingRight] request [drawTranslation] will be returned.
   * This method is only used by [onDraw] to change the start position to match the alignment.
   * The original canvas will be reinstated after the draw action is executed.
   */
  fun Canvas.drawTranslated(xTranslation: Int, drawingAction: (Canvas) -> Unit) {
    // Set before drawing so getCompoundPaddingRight returns the offset while super.onDraw runs;
    // reset afterwards so measuring and layout see the normal padding again.
    drawTranslation = xTranslation
    this.save()
    this.translate(xTranslation.toFloat(), 0f)
    drawingAction(this)
    drawTranslation = null
    this.restore()
  }

  /**
   * Returns the widest line width.
   */
  fun maxLineWidth(layout: Layout): Float =
    (0 until layout.lineCount).map(layout::getLineWidth).max()

  /**
   * Differs from super only while drawTranslated is running.
   */
  override fun getCompoundPaddingRight(): Int {
    return drawTranslation ?: super.getCompoundPaddingRight()
  }

  override fun onDraw(canvas: Canvas) {
    val safeLayout = layout
    // onMeasure does not shrink fewer than two lines, so no shift is needed here either.
    if (safeLayout == null || safeLayout.lineCount < 2) {
      super.onDraw(canvas)
      return
    }

    val alignment: ExplicitLayoutAlignment = alignmentOf(safeLayout)
    // No single offset fits lines with different alignments, so the text is drawn unshifted.
    if (alignment == ExplicitLayoutAlignment.MIXED) {
      super.onDraw(canvas)
      return
    }
    val totalWidth: Int = safeLayout.width
    // Rounded up the same way as in onMeasure, so the shift matches the width removed there.
    val lineWidth: Int = ceil(maxLineWidth(safeLayout)).toInt()
    if (totalWidth == lineWidth) {
      super.onDraw(canvas)
      return
    }

    when (alignment) {
      ExplicitLayoutAlignment.RIGHT -> {
        val padding: Int = (totalWidth - lineWidth) * -1

        canvas.drawTranslated(padding) { super.onDraw(it) }
      }

      ExplicitLayoutAlignment.CENTER -> {
        // Half the right-aligned shift, e.g. -30 for a difference of 60; an odd difference of 61
        // also gives -30 because integer division truncates.
        val padding: Int = ((totalWidth - lineWidth) * -1) / 2

        canvas.drawTranslated(padding) { super.onDraw(it) }
      }

      else -> super.onDraw(canvas)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val safeLayout = layout
    if (safeLayout == null || safeLayout.lineCount < 2) {
      return
    }
    val lineWidth: Int = ceil(maxLineWidth(safeLayout)).toInt()
    // Width beyond the widest line, e.g. 300 - 240 = 60, is removed from the measured width.
    val padding: Int = (safeLayout.width - lineWidth)
    setMeasuredDimension(measuredWidth - padding, measuredHeight)
  }
}
