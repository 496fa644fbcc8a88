/*
 * Reaches MaxType two ways: an exhaustive mapping from the DTO enum that cannot fail, and a
 * nullable lookup by stored type string.
 */
package com.jalbenex.feature.domain.model.extensions

import com.jalbenex.feature.data.network.dto.MaxTypeDto
import com.jalbenex.feature.limit.domain.model.MaxType

fun MaxType.Companion.toMaxType(maxTypeDto: MaxTypeDto): MaxType =
    when (maxTypeDto) {
        MaxTypeDto.COUNT -> MaxType.COUNT
        MaxTypeDto.SUM -> MaxType.SUM
    }

fun MaxType.Companion.findByType(type: String): MaxType? =
    MaxType.entries.find { it.type == type }
