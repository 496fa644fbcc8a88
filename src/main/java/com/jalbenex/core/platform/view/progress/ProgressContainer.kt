/*
 * Shows a row of step bars inside an inflated grid layout, where every bar is either empty or
 * full. setGridItemsCount rebuilds the bars, and setCurrentStep fills those up to and including
 * the given step in the chosen color while emptying the rest in the disabled color.
 * setProgressColorResource picks that color from the two enum entries. The count must be set
 * before the step, because setCurrentStep only touches bars that already exist.
 */
package com.jalbenex.core.platform.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.core.databinding.ProgressContainerBinding
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getDrawableOrNull
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

class ProgressContainer @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
  context, attrs, defStyleAttr
) {
  /**
   * Created on first use without locking, which here is the init block that adds its root.
   */
  private val binding: ProgressContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
    ProgressContainerBinding.inflate(
      LayoutInflater.from(
        context
      ), this, false
    )
  }

  /**
   * Becomes null when setProgressColorResource gets an id that matches no entry, and
   * setCurrentStep then falls back to BLACK.
   */
  private var progressFilledColor: ProgressFilledColor? = ProgressFilledColor.BLACK
  private val disabledColorRes = com.jalbenex.designsystem.R.color.text_disabled
  private val maxProgress = 1000

  init {
    addView(binding.root)
  }

  /**
   * Runs on every assignment, even of the same value, clearing and recreating all bars.
   */
  private var itemsCount: Int by Delegates.observable(0) { _, _, newValue ->
    binding.progressGrid.removeAllViews()
    repeat(newValue) {
      val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = maxProgress
        // mutate keeps each bar's tint from spreading to other bars that share the drawable.
        progressDrawable = context.getDrawableOrNull(R.drawable.progress_bar_loans_questions)?.mutate()
        // An undefined start with weight 1 lets the grid place each bar itself and, with width 0,
        // share the space equally.
        val spaceVertical = GridLayout.spec(Int.MIN_VALUE, 1f)
        val spaceHorizontal = GridLayout.spec(Int.MIN_VALUE, 1f)
        layoutParams = GridLayout.LayoutParams(spaceVertical, spaceHorizontal).apply {
          width = 0
          height = context.dpToPixelsInt(4)
        }
      }

      binding.progressGrid.addView(progressBar)
    }
  }

  /**
   * Example: with 4 bars and step 1, bars 0 and 1 are full and colored while 2 and 3 are empty and
   * grey; a negative step empties all, and a step past the end fills all.
   */
  fun setCurrentStep(step: Int) {
    binding.progressGrid.getChildViews().forEachIndexed { index, view ->
      val progress = view as ProgressBar
      if (index <= step) {
        progress.progressDrawable.run {
          setTint(
            ContextCompat.getColor(
              context, (progressFilledColor ?: ProgressFilledColor.BLACK).colorResId
            )
          )
        }
        progress.progress = maxProgress
      } else {
        progress.progressDrawable.setTint(ContextCompat.getColor(context, disabledColorRes))
        progress.progress = 0
      }
    }
  }

  fun setGridItemsCount(count: Int) {
    itemsCount = count
  }

  fun setProgressColorResource(@ColorRes colorResource: Int) {
    progressFilledColor = ProgressFilledColor.fromColorResId(colorResource)
  }

  enum class ProgressFilledColor(@ColorRes val colorResId: Int) {
    BLUE(com.jalbenex.designsystem.R.color.brand_primary),
    BLACK(com.jalbenex.designsystem.R.color.text_primary);

    companion object {
      /**
       * Returns null when no entry uses the given color resource.
       */
      fun fromColorResId(colorResId: Int): ProgressFilledColor? = entries.firstOrNull { it.colorResId == colorResId }
    }
  }
}
