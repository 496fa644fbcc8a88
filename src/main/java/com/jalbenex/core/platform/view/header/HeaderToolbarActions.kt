/*
 * Extensions on HeaderConstraintLayout that fill its right toolbar row. The icon variants go
 * through addToolbarAction: addRightToolbarAction passes the id and then applies the visibility to
 * the returned holder, while setDefaultIconAction passes no id and a no-op click, so the caller
 * must set the listener on the returned view. addToolbarElectrumButtonAction instead builds an
 * ElectrumButtonViewHolder directly in the row container, configures it, and then adds it and
 * shows the row.
 */
package com.jalbenex.core.platform.view.header

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.styleguide.button.ElectrumButtonViewHolder
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.monolith.R

/**
 * Adds an icon action to the right toolbar row, registered under [actionId] and shown or hidden
 * from the start according to [visible].
 */
fun HeaderConstraintLayout.addRightToolbarAction(
    actionId: String?,
    @DrawableRes iconDrawable: Int,
    @ColorRes iconColor: Int,
    visible: Boolean = true,
    onClick: () -> Unit
): IconButtonViewHolder =
    addToolbarAction(actionId, iconDrawable, iconColor, onClick).also { it.setVisible(visible) }

/**
 * Adds a text button to the right toolbar row: only the holder's blue button is shown, the other
 * button, the card and the bubble stay hidden.
 */
fun HeaderConstraintLayout.addToolbarElectrumButtonAction(
    text: StringOrRes,
    onClick: () -> Unit
): ElectrumButtonViewHolder {
    val container = findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
    // The holder is built against the container but only joins it further down, after it is
    // configured.
    val holder = ElectrumButtonViewHolder(container)
    // Of the holder's parts only the blue button stays visible, and it carries both the text and
    // the click.
    holder.blueButton.show()
    holder.button.makeInvisible()
    holder.cardView.makeInvisible()
    holder.bubbleVisible = false
    // The text is resolved once, with the header's context, when the button is added.
    holder.blueButton.text = text.resolve(context)
    holder.blueButton.setOnClickListener { onClick() }
    container.addView(holder.view)
    // The row is made visible on every call, so adding a button reveals it even if it was hidden.
    container.show()
    return holder
}

/**
 * Adds an unregistered icon action to the right toolbar row and returns its view, on which the
 * caller sets the click listener.
 */
fun HeaderConstraintLayout.setDefaultIconAction(
    @DrawableRes drawableId: Int,
    @ColorRes color: Int
): View = addToolbarAction(iconRes = drawableId, colorRes = color, onClick = {}).view
