/*
 * Animates one view toward a touch point with four springs: x and y translation, rotation, and a
 * colour blend between two theme colours. The constructor records the starting translation and
 * builds the springs, so onTouchMove retargets each one from a touch position and resetSprings
 * sends them back to that start, zero rotation and zero blend. The blend progress lives in the
 * view's tag, and the colour setter casts the view to ImageView.
 */
package com.jalbenex.feature.settings.`fun`

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.dynamicanimation.animation.SpringAnimation
import com.airbnb.lottie.SimpleColorFilter
import com.jalbenex.core.extension.createSpring
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import kotlin.math.atan2
import kotlin.math.sqrt

/** A class that handles the movement of a single funny item. */
class FunItem(private val view: View) {

  private lateinit var xSpring: SpringAnimation
  private lateinit var ySpring: SpringAnimation
  private lateinit var rotationSpring: SpringAnimation
  private lateinit var colorSpring: SpringAnimation

  /**
   * Captured once at construction, so every target and reset is measured from this translation,
   * not from the current one.
   */
  private val initialX = view.translationX
  private val initialY = view.translationY
  private val context: Context = view.context

  private val argbEvaluator = ArgbEvaluator()

  init {
    initSpring()
  }

  fun initSpring() {
    xSpring = view.createSpring(
        0.3f, 100f, 1f,
        "fun_spring_x", setter = { _, value -> view.translationX = value }, getter = { view.translationX }
    )
    ySpring = view.createSpring(
        0.3f, 100f, 1f,
        "fun_spring_y", setter = { _, value -> view.translationY = value }, getter = { view.translationY }
    )
    rotationSpring = view.createSpring(
        1f, 100f, 1f,
        "fun_spring_rotation", setter = { _, value -> view.rotation = value }, getter = { view.rotation }
    )
    // The tag stores the current color transition progress.
    colorSpring = view.createSpring(
        1f, 50f, 1f / 256f,
        "fun_spring_color", setter = { _, value ->
      view.tag = value
      (view as ImageView).colorFilter = SimpleColorFilter(
          argbEvaluator.evaluate(value, context.getColorCompat(R.color.brand_primary), context.getColorCompat(R.color.text_highlight_title)) as Int)
    }, getter = { view.tag as? Float ?: 0f }
    )
  }

  fun resetSprings() {
    xSpring.animateToFinalPosition(initialX)
    ySpring.animateToFinalPosition(initialY)
    rotationSpring.animateToFinalPosition(0f)
    colorSpring.animateToFinalPosition(0f)
  }

  fun onTouchMove(x: Float, y: Float) {
    // Calculate how far the click is from the middle of the item.
    val currentX = initialX
    // Integer division of the width: a 101 px wide view gives a 50 px half.
    val xClickFromMiddle = x - (currentX + view.width / 2)
    val yClickFromMiddle = y - (initialY + view.height / 2)
    val magnitude = sqrt(xClickFromMiddle * xClickFromMiddle + yClickFromMiddle * yClickFromMiddle)
    var xDiff = xClickFromMiddle
    var yDiff = yClickFromMiddle
    // Make sure to cap the translation vector size.
    if (magnitude != 0f && magnitude > context.dpToPixelsInt(32)) {
      val max = context.dpToPixels(32f)
      xDiff /= magnitude
      xDiff *= max
      yDiff /= magnitude
      yDiff *= max
    }
    xSpring.animateToFinalPosition(initialX + xDiff)
    ySpring.animateToFinalPosition(initialY + yDiff)

    // Calculate the rotation of the item to face the touch event.
    var rotation = Math.toDegrees(atan2(y - initialY, x - initialX).toDouble()).toFloat()
    // Shifts the angle so a touch straight above the starting point gives 0 degrees and one
    // straight to the right gives 90.
    rotation += 90
    rotationSpring.animateToFinalPosition(rotation)

    // Calculate the color transition of the item from the touch distance.
    val colorTransition = if (magnitude > context.dpToPixelsInt(300)) 0f else 1 - (magnitude / context.dpToPixels(300f))
    // The blend falls linearly from 1 at zero distance to 0 at 300 dp, so a distance of 150 dp
    // gives 0.5.
    colorSpring.animateToFinalPosition(colorTransition)
  }

}
