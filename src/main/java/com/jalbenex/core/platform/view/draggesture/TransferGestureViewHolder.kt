/*
 * Gives named access to the views of a drag-gesture item layout and defines pairs of functions for
 * animating them. In each pair, the first function writes a float to a view and the second reads
 * it back. The pairs cover translation of the dragged icon and of a cancel target, plus uniform
 * icon scale. The nested contact holder maps one progress value to both lift and enlargement.
 */
package com.jalbenex.core.platform.view.draggesture

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.monolith.R

class TransferGestureViewHolder(view: View) {
    /**
     * Each lookup is assigned to a non-null property, so construction throws if the layout lacks
     * any of these ids.
     */
    val cardView: MaterialCardView = view.findViewById(R.id.helper_drag_gesture_cardview)
    val iconImage: ImageView = view.findViewById(R.id.helper_drag_gesture_item_image)
    val titleView: TextView = view.findViewById(R.id.helper_drag_gesture_item_title)
    val shadowView: View = view.findViewById(R.id.helper_drag_gesture_item_shadow)
    val itemView: View = view

    var isDragging = false

    // Setter and getter pairs that drive the spring animations of the dragged icon and the cancel target
    private val cancelLocationXSpring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
        { target, value -> target.translationX = value },
        { target -> target.translationX }
    )

    private val cancelLocationYSpring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
        { target, value -> target.translationY = value },
        { target -> target.translationY }
    )

    private val iconLocationXSpring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
        { target, value -> target.translationX = value },
        { target -> target.translationX }
    )

    private val iconLocationYSpring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
        { target, value -> target.translationY = value },
        { target -> target.translationY }
    )

    /**
     * The setter writes both axes but the getter reads only scaleX, so the read value is right
     * only while both axes stay equal.
     */
    private val iconScaleSpring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
        { target, value ->
            target.scaleX = value
            target.scaleY = value
        },
        { target -> target.scaleX }
    )

    companion object

    class TransferGestureContactViewHolder(view: View) {
        val contactView: View = view

        /**
         * Resolved on first access rather than at construction.
         */
        private val image: ImageView by lazy {
            contactView.findViewById(R.id.helper_drag_gesture_item_contact_image)
        }

        // Lifts the contact by 16dp and enlarges it by up to 20% as the value goes towards 1
        private val spring: Pair<(View, Float) -> Unit, (View) -> Float> = Pair(
            { target, value ->
                target.translationY = -view.context.dpToPixelsInt(16) * value
                // With dpToPixelsInt(16) giving 48, a value of 0.5 yields translationY -24 and
                // scale 1.1.
                val scale = 1f + (value * 0.2f)
                target.scaleX = scale
                target.scaleY = scale
            },
            { target -> target.translationY / -view.context.dpToPixelsInt(16) }
        )
    }
}
