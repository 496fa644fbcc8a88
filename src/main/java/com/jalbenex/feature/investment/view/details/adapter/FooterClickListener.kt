/*
 * Click handler that opens the asset's legal link in a web view.
 */
package com.jalbenex.feature.investment.view.details.adapter

import android.content.Context
import android.view.View
import com.jalbenex.core.extension.openWebView
import com.jalbenex.feature.investment.model.InvestmentAsset

class FooterClickListener(private val context: Context,
                          private val footer: AssetDetailsTabItem.Footer) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Any asset other than InvestmentAssetImpl gives null through the safe cast, and that null
        // is passed to openWebView as it is.
        context.openWebView((footer.assetDetails.asset as? InvestmentAsset.InvestmentAssetImpl)?.legalUrl)
    }
}
