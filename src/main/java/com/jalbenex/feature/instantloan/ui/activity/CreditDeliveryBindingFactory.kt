/*
 * Produces a fresh ActivityCreditChooseDeliveryBinding on each call, inflated with the activity's
 * layout inflater and returned as a plain ViewBinding.
 */
package com.jalbenex.feature.instantloan.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditChooseDeliveryBinding

internal class CreditDeliveryBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Inflated without a parent, so the returned root is not attached to any view.
        return ActivityCreditChooseDeliveryBinding.inflate(activity.layoutInflater)
    }
}
