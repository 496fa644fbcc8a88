/*
 * Stateless singleton navigator whose open call starts the tickets list activity through Anko's
 * startActivity Context extension, passing no extras.
 */
package com.jalbenex.feature.tickets.ui

import android.content.Context

import com.jalbenex.feature.tickets.ui.activity.TicketsListActivity

import org.jetbrains.anko.startActivity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketsNavigatorImpl @Inject constructor() : TicketsNavigator {

    override fun open(context: Context) {
        context.startActivity<TicketsListActivity>()
    }
}
