/*
 * Shows the recurring-transactions presentation screen, whose content comes from
 * RecurringTransactionsInitTypeProvider. The confirm button stores shouldDisplayPresentation as
 * false and replaces this screen with ProgramsActivity.
 */
package com.jalbenex.feature.recurringtransaction

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecurringTransactionsInitActivity : Hilt_RecurringTransactionsInitActivity() {

    /**
     * The provider lambda serves as the lazy initializer, so the init type is built once, on first
     * read.
     */
    private val lazyInitType by lazy(RecurringTransactionsInitTypeProvider)

    override val initType: BaseInitActivity.InitType get() = this.lazyInitType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.confirmButton.setOnClickListener { onStartClicked(it) }
    }

    private fun onStartClicked(view: View) {
        SharedPreferencesManager.getInstance(this).apply {
            putBoolean("shouldDisplayPresentation", false)
        }
        startActivity(Intent(this, ProgramsActivity::class.java))
        finish()
    }

}
