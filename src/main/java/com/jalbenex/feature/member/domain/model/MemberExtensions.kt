/*
 * Converts between the Member domain model and its MemberDO database row, field by field in both
 * directions. Each field appears in both functions, so a field added to Member or MemberDO needs a
 * line in each. On read, stored empty strings and nulls become domain defaults; on write, some
 * domain nulls become empty strings.
 */
package com.jalbenex.feature.member.domain.model

import com.jalbenex.core.extension.parseFlexibleDate
import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.models.Key
import com.jalbenex.core.models.Member
import com.jalbenex.database.features.member.entity.MemberDO
import com.jalbenex.feature.member.model.findCivilityByCode

/**
 * Builds a Member from a stored row. An empty birthday string becomes null instead of reaching the
 * date parser. A missing needKyc reads as false, and a missing memberHasSetPassword reads as true.
 * Each keyBase map entry becomes a Key by parsing its string key as an Int, so "7" yields Key(7,
 * value), and a non-numeric key throws NumberFormatException.
 */
fun Member.Companion.fromEntity(entity: MemberDO): Member {
    return Member(
        accountHash = entity.accountHash,
        address = entity.address,
        addressComplement = entity.addressComplement,
        authToken = entity.authToken,
        birthCity = entity.birthCity,
        birthCountry = entity.birthCountry,
        birthCountryAlpha2 = entity.birthCountryAlpha2,
        birthDepartment = entity.birthDepartment,
        birthday = if (entity.birthday.isEmpty()) null else entity.birthday.parseFlexibleDate(),
        city = entity.city,
        civility = Member.Civility.findCivilityByCode(entity.civility),
        country = entity.country,
        currency = entity.currency,
        email = entity.email,
        fiscalResidency = entity.fiscalResidency,
        fiscalResidencySecond = entity.fiscalResidencySecond,
        taxIdentificationNumber = entity.taxIdentificationNumber,
        taxIdentificationNumberSecond = entity.taxIdentificationNumberSecond,
        id = entity.id,
        isReopener = entity.isReopener,
        isNeedKyc = entity.needKyc ?: false,
        keyBase = entity.keyBase.map { Key(it.key.toInt(), it.value) },
        kycScore = entity.kycScore,
        lastName = entity.lastName,
        isMemberHasSetPassword = entity.memberHasSetPassword ?: true,
        mobileNumber = entity.mobileNumber,
        nationality = entity.nationality,
        netMonthlyIncome = entity.netMonthlyIncome,
        netSourceOfIncome = entity.netSourceOfIncome,
        professionalSituation = entity.professionalSituation,
        publicKeyFile = entity.publicKeyFile,
        publicToken = entity.publicToken,
        zipCode = entity.zipCode,
        firstName = entity.firstName,
        photo = entity.photo,
        publicKey = entity.publicKey
    )
}

/**
 * Builds the row to store from a Member. A null birthday is written as an empty string, which
 * fromEntity reads back as null. A null publicToken is also written as empty, but it reads back as
 * an empty string, not null. keyBase becomes a map keyed by each id's string form, so Key(7, v)
 * becomes "7" to v, and when two keys share an id only the last one survives.
 */
fun Member.toEntity(): MemberDO {
    return MemberDO(
        accountHash = accountHash,
        address = address,
        addressComplement = addressComplement,
        authToken = authToken,
        birthCity = birthCity,
        birthCountry = birthCountry,
        birthCountryAlpha2 = birthCountryAlpha2,
        birthDepartment = birthDepartment,
        birthday = birthday?.printLocalDateSlash() ?: "",
        city = city,
        civility = civility?.code,
        country = country,
        currency = currency,
        email = email,
        firstName = firstName,
        fiscalResidency = fiscalResidency,
        fiscalResidencySecond = fiscalResidencySecond,
        isReopener = isReopener,
        needKyc = isNeedKyc,
        taxIdentificationNumber = taxIdentificationNumber,
        taxIdentificationNumberSecond = taxIdentificationNumberSecond,
        id = id,
        keyBase = keyBase.map { Pair(it.id.toString(), it.value) }.toMap(),
        kycScore = kycScore,
        lastName = lastName,
        memberHasSetPassword = isMemberHasSetPassword,
        mobileNumber = mobileNumber,
        nationality = nationality,
        netMonthlyIncome = netMonthlyIncome,
        netSourceOfIncome = netSourceOfIncome,
        photo = photo,
        professionalSituation = professionalSituation,
        publicKey = publicKey,
        publicKeyFile = publicKeyFile,
        publicToken = publicToken ?: "",
        zipCode = zipCode
    )
}
