/*
 * Maps each network DTO alias type one-to-one onto the domain Alias.Type, as an extension on its
 * companion.
 */
@file:JvmName("AliasImplKt")

package com.jalbenex.feature.memberinformation.domain.model

import com.jalbenex.feature.memberinformation.network.dto.GetAliasesDto

fun Alias.Type.Companion.toAliasType(typeDto: GetAliasesDto.AliasDto.Type): Alias.Type =
    when (typeDto) {
        GetAliasesDto.AliasDto.Type.PHONE -> Alias.Type.PHONE
        GetAliasesDto.AliasDto.Type.EMAIL -> Alias.Type.EMAIL
    }
