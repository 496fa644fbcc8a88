package com.jalbenex.feature.history.view.composable.receipt.composable

import android.content.Context
import com.jalbenex.core.extension.openExternalUrl
import com.jalbenex.feature.history.impl.R

// Open secondary bonus link
fun openSecondaryBonusLink(context: Context) =
    openExternalUrl(
        context = context,
        url = context.getString(R.string.receipt_personalised_bonus_secondary_cta_text_url)
    )
