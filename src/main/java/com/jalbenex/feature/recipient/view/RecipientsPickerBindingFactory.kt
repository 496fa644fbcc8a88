/*
 * Inflates the recipients picker layout binding with the activity's layout inflater and returns it
 * as a plain ViewBinding each time it is invoked.
 */
package com.jalbenex.feature.recipient.view

import com.jalbenex.monolith.databinding.ActivityRecipientsPickerPayBinding

/**
 * Binding factory for ActivityRecipientsPickerPayBinding.
 */
class RecipientsPickerBindingFactory(private val activity: androidx.appcompat.app.AppCompatActivity) : () -> androidx.viewbinding.ViewBinding {
    override fun invoke(): androidx.viewbinding.ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityRecipientsPickerPayBinding.inflate(layoutInflater)
    }
}
