/*
 * Closes the recipients picker activity when invoked as a function.
 */
package com.jalbenex.feature.recipient.view

class FinishActivityAction(
    private val activity: RecipientsPickerActivity
) : () -> Unit {
    override fun invoke() = finishActivity()
    
    fun finishActivity() {
        activity.finish()
    }
}
