/*
 * Holds the variant chosen for each experiment and converts between this form, stored rows and
 * network payloads. Both inbound converters drop rows whose key matches no enum entry and turn
 * unknown codes into A. A map built this way may therefore hold only some keys, and valueFor fills
 * the gaps with A.
 */
package com.jalbenex.feature.abtesting.model

import com.jalbenex.database.features.abtesting.entity.ABTestingKeyValueDO
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue
import com.jalbenex.feature.abtesting.network.dto.ABTestingKeyValueDto

data class ABTestingMap(val map: Map<ABTestingKey, ABTestingValue>) {

    /**
     * A missing key reads as A, which matches createDefault.
     */
    fun valueFor(key: ABTestingKey): ABTestingValue {
        return map[key] ?: ABTestingValue.A
    }

    fun toEntities(): List<ABTestingKeyValueDO> {
        return map.map { (key, value) ->
            ABTestingKeyValueDO(key.key, value.code)
        }
    }

    companion object {
        fun fromEntities(entities: List<ABTestingKeyValueDO>): ABTestingMap {
            // If two rows share a key, toMap keeps the later one.
            val map = entities.mapNotNull {
                val key = ABTestingKey.findByKey(it.key) ?: return@mapNotNull null
                key to ABTestingValue.findByCode(it.value)
            }.toMap()

            return ABTestingMap(map)
        }

        fun fromDtos(dto: List<ABTestingKeyValueDto>): ABTestingMap {
            val map = dto.mapNotNull {
                val key = ABTestingKey.findByKey(it.slug) ?: return@mapNotNull null
                key to ABTestingValue.findByCode(it.value)
            }.toMap()

            return ABTestingMap(map)
        }

        fun createDefault(): ABTestingMap {
            // Every known key starts at A, so all ten experiments read as A.
            val map = ABTestingKey.entries.associateWith { ABTestingValue.A }
            return ABTestingMap(map)
        }
    }
}
