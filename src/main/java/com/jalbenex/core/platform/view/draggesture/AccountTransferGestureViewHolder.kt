/*
 * Abstract RecyclerView view holder; each subclass must supply the TextView that shows the
 * transfer gesture's text.
 */
package com.jalbenex.core.platform.view.draggesture

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AccountTransferGestureViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    abstract val transferGestureText: TextView
}
