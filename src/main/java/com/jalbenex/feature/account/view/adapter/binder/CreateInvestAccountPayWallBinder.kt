/*
 * Declares an empty interface with no members, so it serves only as a type marker.
 */
package com.jalbenex.feature.account.view.adapter.binder

interface CreateInvestAccountPayWallBinder
