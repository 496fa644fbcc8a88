/*
 * Empty local tickets repository with no dependencies, one shared instance per application.
 */
package com.jalbenex.feature.tickets.data.local

import com.jalbenex.feature.tickets.data.TicketsRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TicketsLocalRepository @Inject constructor(

) : TicketsRepository
