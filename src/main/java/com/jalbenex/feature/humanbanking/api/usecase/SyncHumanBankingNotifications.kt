/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.jalbenex.feature.humanbanking.api.usecase

interface SyncHumanBankingNotifications
