/*
 * Holds the prefix lists behind each Identified type's prefixes; each list is built once at load,
 * and every getter call returns that same instance, whose first entry becomes documentCode.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import app.strings.NativeHelper

private val passportPrefixes = listOf("P<", NativeHelper.a(21842), "P")

internal fun getPassportPrefixes() = passportPrefixes

private val idCardPrefixes = listOf("ID")

internal fun getIdCardPrefixes() = idCardPrefixes

private val residencePermitPrefixes = listOf("IR")

internal fun getResidencePermitPrefixes() = residencePermitPrefixes

private val driverLicensePrefixes = listOf("D1")

internal fun getDriverLicensePrefixes() = driverLicensePrefixes
