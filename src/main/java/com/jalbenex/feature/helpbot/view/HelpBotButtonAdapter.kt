/*
 * Uses the same row layout and holder as the JSON-based button adapter, but over
 * HelpBotQuickReplyDto items, with each row labelled by its reply title. The list is fixed at
 * construction, and there is no enabled flag to rebind.
 */
package com.jalbenex.feature.helpbot.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalbenex.feature.helpbot.impl.R
import com.jalbenex.feature.helpbot.network.dto.HelpBotQuickReplyDto

class HelpBotButtonAdapter(context: Context, l: List<HelpBotQuickReplyDto>) : BaseAdapter() {

    private var replies: List<HelpBotQuickReplyDto> = l
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var wrapper: ClustaarButtonWrapper? = null

    override fun getCount(): Int = replies.size
    override fun getItem(position: Int): Any = replies[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, cView: View?, parent: ViewGroup?): View {
        val view: View

        if (cView == null) {
            view = inflater!!.inflate(R.layout.item_clustaar_button, null)
            // The holder goes into the tag so that a recycled row can reach it in the else branch.
            wrapper = ClustaarButtonWrapper(view).also { view.tag = it }
        } else {
            view = cView
            wrapper = cView.tag as ClustaarButtonWrapper
        }

        // Both branches above assign wrapper, so the !! cannot fail here.
        wrapper!!.button.setButtonText(replies[position].title)

        return view
    }
}
