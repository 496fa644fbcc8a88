/*
 * Item kinds a request can list; they are parcelled by name and restored with valueOf.
 */
package com.raltavik.link.core.data.request.transactions

enum class RefreshableItem {
  IDENTITY_DATA,
  CHECKING_ACCOUNTS,
  CHECKING_TRANSACTIONS,
  SAVING_ACCOUNTS,
  SAVING_TRANSACTIONS,
  CREDITCARD_ACCOUNTS,
  CREDITCARD_TRANSACTIONS,
}
