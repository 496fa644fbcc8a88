/*
 * Converts the raw JSON voucher objects of a KYC state response into domain vouchers. Each object
 * is checked first for the address step key and then for the birthday-info step key. The nested
 * object under the first key found is parsed into a DTO by the supplied Gson and then mapped to a
 * domain voucher. Objects with neither key become null and are dropped by mapNotNull.
 */
package com.jalbenex.feature.kycv3.network

import com.google.gson.Gson
import com.jalbenex.core.models.Member
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycStep
import com.jalbenex.feature.kycv3.network.dto.KycAddressVoucherDto
import com.jalbenex.feature.kycv3.network.dto.KycBirthdayIdentityDto
import com.jalbenex.feature.kycv3.network.dto.KycStateDto
import com.jalbenex.feature.member.model.toCivility
import org.joda.time.LocalDate

fun KycStateDto.toVouchers(gson: Gson): List<KycVoucher> =
    this.vouchers.mapNotNull { jsonVoucher ->
        when {
            // Because the address key is checked first, an object holding both keys yields only an
            // address voucher.
            jsonVoucher.has(KycStep.ADDRESS.code) -> {
                gson.fromJson<KycAddressVoucherDto>(
                    jsonVoucher.get(KycStep.ADDRESS.code),
                    KycAddressVoucherDto::class.java,
                ).let {
                    // The last four arguments are passed by position as an empty string and three
                    // nulls, so reordering KycAddressVoucher's parameters changes which fields
                    // they fill.
                    KycAddressVoucher(
                        address = it.address,
                        zipcode = it.zipCode,
                        city = it.city,
                        country = it.country,
                        countryCode = it.countryCode,
                        civility = Member.Civility.toCivility(it.civility),
                        "",
                        null,
                        null,
                        null,
                    )
                }
            }
            jsonVoucher.has(KycStep.BIRTHDAY_INFO.code) -> {
                gson.fromJson<KycBirthdayIdentityDto>(
                    jsonVoucher.get(KycStep.BIRTHDAY_INFO.code),
                    KycBirthdayIdentityDto::class.java,
                ).let { kycBirthdayIdentityVoucherDto ->
                    val dateOfBirth = kycBirthdayIdentityVoucherDto.dateOfBirth?.let { LocalDate.fromDateFields(it) }
                    // Only the birth city is carried over; the other three PlaceOfBirth fields are
                    // null.
                    KycIdentityVoucher(
                        dateOfBirth = dateOfBirth,
                        firstname = kycBirthdayIdentityVoucherDto.firstname,
                        lastname = kycBirthdayIdentityVoucherDto.lastname,
                        placeOfBirth = KycIdentityVoucher.PlaceOfBirth(null, null, null, city = kycBirthdayIdentityVoucherDto.placeOfBirth?.city),
                    )
                }
            }
            else -> null
        }
    }
