/*
 * Plays a one-off confetti burst and fills a frame with a centred grid of item views that follow
 * the user's finger. The grid is built only after the frame has been laid out, because its size
 * decides how many rows and columns fit. Each inflated view is wrapped in a FunItem and kept in
 * items. The touch listener then forwards every down or move position to all of them and resets
 * them when the finger lifts.
 */
package com.jalbenex.feature.settings.`fun`

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.monolith.databinding.ActivityFunBinding
import dagger.hilt.android.AndroidEntryPoint
import nl.dionsegijn.konfetti.models.Shape

@AndroidEntryPoint
class FunActivity : Hilt_FunActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking; the binding is only touched from main-thread
     * callbacks here.
     */
    private val binding: ActivityFunBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFunBinding.inflate(layoutInflater)
    }

    /**
     * Replaced with a fresh list on each layout pass and read by the touch listener.
     */
    private var items: MutableList<FunItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Posting waits until the frame has been measured; run directly, width and height would
        // still be 0, giving zero columns and rows.
        binding.frameLayout.post { layoutItems() }

        // Fires 300 particles at once from the top centre of the screen in all directions, each
        // fading out within 5000 ms.
        binding.confettiView.build()
            .addColors(
                getColorCompat(
                    com.jalbenex.designsystem.R.color.text_highlight_keyinfo,
                ),
                getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_action),
                getColorCompat(com.jalbenex.designsystem.R.color.blue_40),
            )
            .setPosition(getScreenWidth(this) / 2f, 0f)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 15f)
            .setFadeOutEnabled(true)
            .setTimeToLive(5000L)
            .addShapes(Shape.Square, Shape.Circle)
            .burst(300)
    }

    inner class WelcomeFrameLayoutTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y

            when (event.action) {
                // Returning true keeps the gesture's later move and up events coming to this
                // listener.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    items.forEach { it.onTouchMove(x, y) }
                    return true
                }

                // On lift every item resets its springs; false leaves the event unconsumed.
                MotionEvent.ACTION_UP -> {
                    items.forEach { it.resetSprings() }
                    return false
                }

                else -> {
                    return false
                }
            }
        }
    }

    private fun layoutItems() {
        items = mutableListOf()

        val itemSize = dpToPixelsFloat(
            dp = 32f,
        )
        val itemSpace = dpToPixelsFloat(
            dp = 8f,
        )

        // Each cell is one item plus a space on both sides; with itemSize 96 px and itemSpace 24
        // px a cell is 144 px, so a 1080 px wide frame gives 1080 / 144 = 7.5, truncated to 7
        // columns.
        val columns = ((binding.frameLayout.width.toFloat() / (itemSize + (itemSpace * 2)))).toInt()
        val rows = ((binding.frameLayout.height.toFloat() / (itemSize + (itemSpace * 2)))).toInt()

        // Center the grid inside the frame
        val offsetX =
            ((binding.frameLayout.width - columns * (itemSize + (itemSpace * 2))) / 2f) + itemSpace
        // The leftover space is split evenly and one itemSpace is added for the first item's own
        // margin: (1080 - 7 * 144) / 2 + 24 = 60 px.
        val offsetY =
            ((binding.frameLayout.height - rows * (itemSize + (itemSpace * 2))) / 2f) + itemSpace

        for (col in 0 until columns) {
            for (row in 0 until rows) {
                LayoutInflater.from(this)
                    .inflate(com.jalbenex.monolith.R.layout.item_fun, binding.frameLayout, false)
                    .apply {
                        (layoutParams as FrameLayout.LayoutParams).apply {
                            height = itemSize.toInt()
                            width = itemSize.toInt()
                        }
                    }.also { itemView ->
                        itemView.translationY = (row * itemSize) + offsetY + (row * (itemSpace * 2))
                        // Column 2 in the example lands at 2 * 96 + 60 + 2 * 48 = 348 px.
                        itemView.translationX = (col * itemSize) + offsetX + (col * (itemSpace * 2))

                        FunItem(
                            view = itemView,
                        ).apply {
                            items.add(this)
                        }

                        binding.frameLayout.addView(itemView)
                    }
            }
        }

        // Set only after items holds the whole grid.
        binding.frameLayout.setOnTouchListener(
            WelcomeFrameLayoutTouchListener()
        )
    }
}
