/*
 * Converts member data between network DTOs, the core Member model and civility codes, and derives
 * the national part of a member's phone number. The two Member builders differ in how much they
 * can fill. The current DTO supplies every field, while the legacy DTO supplies a subset and the
 * rest are fixed defaults. Both build their key lists through Key.toKey, so a change there affects
 * both paths.
 */
package com.jalbenex.feature.member.model

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalbenex.core.models.Key
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.dto.LegacyMemberDto
import com.jalbenex.feature.member.dto.MemberDto

/**
 * Scans all civility entries in order and returns the first whose code equals the argument, or
 * null when none matches, so an unknown code yields null instead of throwing.
 */
fun Member.Civility.Companion.findCivilityByCode(code: String?): Member.Civility? {
    return Member.Civility.entries.firstOrNull { civility -> civility.code == code }
}

/**
 * Renames DTO fields: keyId becomes the Key id and code becomes its value.
 */
fun Key.Companion.toKey(keyDto: MemberDto.KeyDto): Key =
    Key(
        id = keyDto.keyId,
        value = keyDto.code,
    )

/**
 * Only MR and MRS map across; a null DTO or any other DTO value falls into else and gives null, so
 * callers must accept a missing civility.
 */
fun Member.Civility.Companion.toCivility(dto: MemberDto.CivilityDto?): Member.Civility? =
    when (dto) {
        MemberDto.CivilityDto.MR -> Member.Civility.MR
        MemberDto.CivilityDto.MRS -> Member.Civility.MRS
        else -> null
    }

/**
 * Builds a Member from the current DTO and replaces selected nulls with defaults: absent text
 * becomes an empty string, a null key list becomes an empty list, needKyc defaults to false and
 * memberHasSetPassword defaults to true. For example, a DTO with needKyc and memberHasSetPassword
 * both null yields isNeedKyc false and isMemberHasSetPassword true. Other fields pass through as
 * they are.
 */
fun Member.Companion.toMember(memberDto: MemberDto): Member =
    Member(
        accountHash = memberDto.accountHash,
        address = memberDto.address ?: "",
        addressComplement = memberDto.addressComplement,
        authToken = memberDto.authToken,
        birthCity = memberDto.birthCity ?: "",
        birthCountry = memberDto.birthCountry,
        birthCountryAlpha2 = memberDto.birthCountryAlpha2,
        birthDepartment = memberDto.birthDepartment ?: "",
        birthday = memberDto.birthday,
        city = memberDto.city ?: "",
        civility = Member.Civility.toCivility(memberDto.civility),
        country = memberDto.country ?: "",
        currency = memberDto.currency,
        email = memberDto.email,
        firstName = memberDto.firstName,
        fiscalResidency = memberDto.fiscalResidency,
        fiscalResidencySecond = memberDto.fiscalResidencySecond,
        publicToken = memberDto.publicToken,
        taxIdentificationNumber = memberDto.taxIdentificationNumber,
        id = memberDto.memberId,
        isReopener = memberDto.isReopener,
        isNeedKyc = memberDto.needKyc ?: false,
        keyBase = memberDto.keyBase?.map { Key.toKey(it) } ?: mutableListOf(),
        kycScore = memberDto.kycScore ?: "",
        lastName = memberDto.lastName,
        isMemberHasSetPassword = memberDto.memberHasSetPassword ?: true,
        mobileNumber = memberDto.mobileNumber,
        nationality = memberDto.nationality,
        netMonthlyIncome = memberDto.netMonthlyIncome,
        netSourceOfIncome = memberDto.netSourceOfIncome ?: "",
        photo = memberDto.photo ?: "",
        zipCode = memberDto.zipCode ?: "",
        professionalSituation = memberDto.professionalSituation,
        publicKey = memberDto.publicKey,
        publicKeyFile = memberDto.publicKeyFile,
        taxIdentificationNumberSecond = memberDto.taxIdentificationNumberSecond ?: ""
    )

/**
 * Builds a Member from the legacy DTO, which feeds only identity, contact, address, currency, key
 * and KYC score fields. Birth-place, fiscal, tax and civility fields are set to empty or null,
 * photo to empty, isReopener and isNeedKyc to false, and isMemberHasSetPassword to true, whatever
 * the DTO holds.
 */
fun Member.Companion.toLegacyMember(memberDto: LegacyMemberDto): Member =
    Member(
        accountHash = memberDto.accountHash ?: "",
        address = memberDto.address ?: "",
        addressComplement = memberDto.addressComplement,
        authToken = memberDto.authToken ?: "",
        birthday = memberDto.birthday,
        birthCity = "",
        birthDepartment = "",
        birthCountryAlpha2 = "",
        city = memberDto.city ?: "",
        country = memberDto.country ?: "",
        currency = memberDto.currency ?: "",
        email = memberDto.email ?: "",
        firstName = memberDto.firstName ?: "",
        id = memberDto.id ?: "",
        keyBase = memberDto.keyBase?.map { Key.toKey(it) } ?: mutableListOf(),
        kycScore = memberDto.kycScore ?: "",
        lastName = memberDto.lastName ?: "",
        mobileNumber = memberDto.mobileNumber ?: "",
        netSourceOfIncome = null,
        professionalSituation = null,
        publicKey = memberDto.publicKey ?: "",
        publicKeyFile = memberDto.publicKeyFile ?: "",
        taxIdentificationNumberSecond = null,
        taxIdentificationNumber = null,
        isReopener = false,
        photo = "",
        zipCode = memberDto.zipCode ?: "",
        publicToken = null,
        fiscalResidencySecond = null,
        nationality = null,
        fiscalResidency = null,
        civility = null,
        birthCountry = null,
        isNeedKyc = false,
        isMemberHasSetPassword = true,
        netMonthlyIncome = null
    )

/**
 * Computed on every read, so each access runs a fresh parse and nothing is cached.
 */
val Member.nationalNumber: String
    get() {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region the library parses only numbers in international form
            // with a leading plus. For example, "+33612345678" gives the national number
            // 612345678, while a local number without a country code throws.
            val phone = phoneNumberUtil.parse(mobileNumber, "")
            phone.nationalNumber.toString()
        } catch (exception: NumberParseException) {
            exception.printStackTrace()
            // On a parse failure the stored number is returned unchanged, so callers may get the
            // full raw string instead of a national number.
            mobileNumber
        }
    }

/**
 * The when has no else branch and must be exhaustive, so adding a Civility entry will not compile
 * until a matching DTO value is mapped here.
 */
fun Member.Civility.toCivilityDto(): MemberDto.CivilityDto = when (this) {
    Member.Civility.MR -> MemberDto.CivilityDto.MR
    Member.Civility.MRS -> MemberDto.CivilityDto.MRS
}
