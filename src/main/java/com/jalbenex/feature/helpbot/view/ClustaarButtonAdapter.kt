/*
 * Backs a list of buttons with a JSONArray, one row per element, labelled by that element's
 * "title" string. Rows are reused through a ClustaarButtonWrapper kept in each view's tag, and a
 * single enabled flag set through setEnabled applies to every button the next time it is bound.
 */
package com.jalbenex.feature.helpbot.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalbenex.feature.helpbot.impl.R
import org.json.JSONArray

class ClustaarButtonAdapter(context: Context, l: JSONArray): BaseAdapter() {

    private var context: Context? = context
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var l: JSONArray? = l
    /**
     * Overwritten on each getView call, so it holds only the holder of the row bound last.
     */
    private var wrapper: ClustaarButtonWrapper? = null
    private var enabled = true

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        // Forces a rebind so the visible buttons pick up the new state.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return l!!.length()
    }

    override fun getItem(position: Int): Any {
        return l!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, cView: View?, parent: ViewGroup?): View {
        val view: View

        if(cView == null) {
            view = inflater!!.inflate(R.layout.item_clustaar_button, null)
            wrapper = ClustaarButtonWrapper(view)
            view.tag = wrapper
        } else {
            view = cView
            // A recycled view already carries its holder in the tag, so no new lookup is made.
            wrapper = cView.tag as ClustaarButtonWrapper
        }

        wrapper?.apply {
            button.setButtonText(l?.getJSONObject(position)?.getString("title") ?: "")
            button.isEnabled = enabled
        }
        return view
    }
}
