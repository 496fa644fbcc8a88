/*
 * On click, starts the simple web view screen from the charity row's context, passing the
 * charity's slug as an extra.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.content.Intent
import android.view.View
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.feature.charity.api.domain.model.Charity
import app.strings.NativeHelper

/**
 * Opens [SimpleWebViewActivity] with the charity's slug passed as an extra.
 */
internal class CharityClickListener(private val holder: RecipientListAdapter.CharityViewHolder, private val charity: Charity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val next = Intent(holder.itemView.context, SimpleWebViewActivity::class.java)
        val charitySlug = charity.slug
        // The extra key is fetched from NativeHelper at runtime, and the receiving screen has to
        // read the same key.
        next.putExtra(NativeHelper.get(11970), charitySlug)
        holder.itemView.context.startActivity(next)
    }
}
