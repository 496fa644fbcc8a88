/*
 * Function object that inflates a new create-recurring-transaction binding from the given
 * activity's layout inflater each time it is invoked.
 */
package com.jalbenex.feature.recurringtransaction

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.monolith.databinding.ActivityCreateRecurringTransactionBinding

class CreateRecurringTransactionBindingLambda(private val activity: AppCompatActivity) : (() -> ViewBinding) {
    override fun invoke(): ViewBinding =
        ActivityCreateRecurringTransactionBinding.inflate(activity.layoutInflater)
}
