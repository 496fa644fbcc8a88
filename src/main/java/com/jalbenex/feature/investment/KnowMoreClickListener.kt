/*
 * On each click, opens the URL stored in the invest_asset_disabled_know_more_url_link string
 * resource; AssetDisabledItem attaches this listener to its know-more link.
 */
package com.jalbenex.feature.investment

import android.content.Context
import android.view.View
import com.jalbenex.core.extension.openUrl
import com.jalbenex.feature.investment.impl.R

internal class KnowMoreClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        context.openUrl(context.getString(R.string.invest_asset_disabled_know_more_url_link))
    }
}
