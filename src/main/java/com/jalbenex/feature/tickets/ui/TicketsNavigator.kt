/*
 * Abstraction for opening the tickets screen from any Context.
 */
package com.jalbenex.feature.tickets.ui

import android.content.Context

interface TicketsNavigator {

    fun open(context: Context)
}
