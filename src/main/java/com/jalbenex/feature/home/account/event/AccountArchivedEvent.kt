/*
 * Plain event type that carries no data about the archived account.
 */
package com.jalbenex.feature.home.account.event

class AccountArchivedEvent
