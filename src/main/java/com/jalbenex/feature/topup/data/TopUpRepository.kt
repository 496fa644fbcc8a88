/*
 * Memberless interface that the local and network top-up repositories implement.
 */
package com.jalbenex.feature.topup.data

interface TopUpRepository
