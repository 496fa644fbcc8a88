/*
 * Marker interface with no members that both tickets repositories implement.
 */
package com.jalbenex.feature.tickets.data

interface TicketsRepository
