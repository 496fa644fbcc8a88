/*
 * Plain wrapper for cashback entries; its instances compare by identity, not by content.
 */
package com.jalbenex.feature.recipient.model

class CashbackList (val cashbacks: List<Cashback>)
