/*
 * Inflates the subscribe-offer activity layout with the host activity's layout inflater and
 * returns it typed only as a generic ViewBinding.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.monolith.databinding.ActivitySubscribeLydiaOfferBinding

internal class ActivityViewBindingFactory(
    private val activity: AppCompatActivity,
) {
    operator fun invoke(): ViewBinding {
        return ActivitySubscribeLydiaOfferBinding.inflate(activity.layoutInflater)
    }
}
