/*
 * Two segment values; the request classes parcel them by constant name.
 */
package com.raltavik.link.core.data.request.transactions

enum class FinancialServicesSegment {
  PERSONAL,
  BUSINESS
}
