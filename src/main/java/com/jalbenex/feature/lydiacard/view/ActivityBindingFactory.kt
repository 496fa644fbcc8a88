/*
 * Supplies a fresh ActivityLydiaCardOrderAddressBinding on each call, inflated from the activity's
 * layout inflater, through a no-argument function type.
 */
package com.jalbenex.feature.lydiacard.view

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.jalbenex.monolith.databinding.ActivityLydiaCardOrderAddressBinding

/**
 * Inflates the [ActivityLydiaCardOrderAddressBinding] of an [AppCompatActivity].
 */
class ActivityBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Inflates without a parent, so nothing is attached yet.
        return ActivityLydiaCardOrderAddressBinding.inflate(activity.layoutInflater)
    }
}
