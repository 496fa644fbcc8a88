/*
 * A summary chooser row showing a charity's name and image through the inherited text and
 * imageUrl; setCharity overwrites both and leaves grayed unchanged.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import com.jalbenex.feature.charity.api.domain.model.Charity

class SummaryCharityChooserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SummaryChooserLayout(context, attrs, defStyleAttr) {

    companion object

    fun setCharity(charity: Charity) {
        text = charity.name
        imageUrl = charity.imageUrl
    }
}
