/*
 * Lists the report kinds a reports request can ask for.
 */
package com.raltavik.link.core.data.request.bundleReports

public enum class ReportType {
	TRANSACTION_REPORT,
	ACCOUNT_VERIFICATION_REPORT;
}
