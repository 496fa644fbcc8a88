/*
 * Stateless singleton with no members, so it carries no data.
 */
package com.jalbenex.home.api

object AccountsWidgetEvent
