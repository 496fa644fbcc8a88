/*
 * A round arrow image button inside a ConstraintLayout whose rotation, background and tint come
 * from XML attributes. Taps on the image go through invokeListener to a Kotlin lambda given by
 * setOnButtonClickListener.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.monolith.databinding.CustomButtonArrowRoundedBinding

class RoundedArrowButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    deftStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, deftStyleAttr) {

    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        CustomButtonArrowRoundedBinding.inflate(LayoutInflater.from(context), this, false)
    }
    private val binding by bindingDelegate

    private var onButtonClickListener: (() -> Unit)? = null

    init {
        addView(binding.root)
        // Defaults are rotation 0, no background and the background_neutral_z5 tint; the finally
        // block recycles the array even if a read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedArrowButton)
        try {
            binding.imgBtnArrow.apply {
                rotation = array.getFloat(R.styleable.RoundedArrowButton_imageRotation, 0f)

                background = array.getDrawable(R.styleable.RoundedArrowButton_android_background)

                setColorFilter(
                    array.getColor(
                        R.styleable.RoundedArrowButton_imageTint,
                        ContextCompat.getColor(
                            context,
                            com.jalbenex.designsystem.R.color.background_neutral_z5
                        )
                    )
                )
            }
        } finally {
            array.recycle()
        }

        // The image's click is routed through invokeListener, so taps reach whichever lambda is
        // stored at tap time.
        binding.imgBtnArrow.setOnClickListener(::invokeListener)
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        onButtonClickListener = listener
    }

    private fun invokeListener(view: View) {
        // invoke returns Unit, so the exception is thrown only when no listener was set before the
        // tap.
        onButtonClickListener?.invoke() ?: throw Exception("Arrow Button Listener is not initialized")
    }
}
