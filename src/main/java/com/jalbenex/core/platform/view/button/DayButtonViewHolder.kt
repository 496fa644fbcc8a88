/*
 * Holds the title, description and linear container views of a day_button item for a RecyclerView
 * adapter.
 */
package com.jalbenex.core.platform.view.button

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.R

@Keep
class DayButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up by id on first access and then reused for this holder.
     */
    val buttonText: TextView by lazy { view.findViewById<TextView>(R.id.day_button_text) }
    val buttonDescription: TextView by lazy { view.findViewById<TextView>(R.id.day_button_description) }
    val linear: LinearLayout by lazy { view.findViewById(R.id.day_button_linear) }
}
