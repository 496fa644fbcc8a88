/*
 * Builds the credit subscription screen's view binding by inflating its generated binding class
 * with the given activity's layout inflater, and returns it as a plain ViewBinding.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditSubscriptionBinding

class CreditSubscriptionBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // No parent is passed, so the inflated root is not attached to any view here.
        return ActivityCreditSubscriptionBinding.inflate(layoutInflater)
    }
}
