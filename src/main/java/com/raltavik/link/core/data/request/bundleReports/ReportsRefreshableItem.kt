/*
 * Lists the data items a reports request can refresh. Renaming a constant breaks reading older
 * parcels.
 */
package com.raltavik.link.core.data.request.bundleReports

public enum class ReportsRefreshableItem {
	IDENTITY_DATA,
	CHECKING_ACCOUNTS,
	CHECKING_TRANSACTIONS,
	SAVING_ACCOUNTS,
	SAVING_TRANSACTIONS,
	CREDITCARD_ACCOUNTS,
	CREDITCARD_TRANSACTIONS;
}
