/*
 * Maps cookie preferences and terms products between domain models, database entities and network
 * DTOs. Preferences copy their four flags straight across, and only the entity side adds a member
 * id. Product lists from either source become a CguProducts whose current label is always the
 * entry with remote value banking-app-v13. Each product label is matched by its local or remote
 * value and falls back to UNKNOWN.
 */
@file:JvmName("CookieModelsExtensionKt")

package com.jalbenex.feature.cookies.impl.domain.model

import com.jalbenex.database.features.cookies.entity.CguProductsDO
import com.jalbenex.database.features.cookies.entity.CookiePreferencesDO
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.impl.data.network.dto.CguProductDto

/**
 * Uses first rather than firstOrNull, so it throws NoSuchElementException if no Label entry has
 * this remote value.
 */
private fun findDefaultLabel() =
    CguProducts.Product.Label.entries.first { it.remoteValue == "banking-app-v13" }

fun CookiePreferences.toPreferencesEntity(memberId: String) = CookiePreferencesDO(
    memberId = memberId,
    navigationData = navigationData,
    communicationGeolocationData = communicationGeolocationData,
    communicationDeviceData = communicationDeviceData,
    dataCollectionAmplitude = dataCollectionAmplitude
)

fun CookiePreferences.Companion.cookiePreferencesFromEntity(entity: CookiePreferencesDO) =
    CookiePreferences(
        navigationData = entity.navigationData,
        communicationGeolocationData = entity.communicationGeolocationData,
        communicationDeviceData = entity.communicationDeviceData,
        dataCollectionAmplitude = entity.dataCollectionAmplitude
    )

fun CguProducts.Product.toProductEntity() = CguProductsDO(
    label = label.localValue,
    signedTcsAt = signedAt
)

/**
 * An empty DTO list still yields a CguProducts with the default current label, just with no
 * products.
 */
fun CguProducts.Companion.cguProductsFromDtos(dto: List<CguProductDto>) = CguProducts(
    currentProductLabel = findDefaultLabel(),
    products = dto.map {
      CguProducts.Product(
          label = CguProducts.Product.Label.labelFromRemoteValue(it.label),
          signedAt = it.signedTcAt
      )
    }
)

/**
 * The same as the DTO path, except that labels are matched against their stored local values.
 */
fun CguProducts.Companion.cguProductsFromEntities(entity: List<CguProductsDO>) =
    CguProducts(
        currentProductLabel = findDefaultLabel(),
        products = entity.map {
          CguProducts.Product(
              label = CguProducts.Product.Label.labelFromLocalValue(it.label),
              signedAt = it.signedTcsAt
          )
        }
    )

/**
 * A string that matches no entry's localValue maps to UNKNOWN instead of failing. If several
 * entries matched, the first in declaration order would win.
 */
fun CguProducts.Product.Label.Companion.labelFromLocalValue(value: String) =
    CguProducts.Product.Label.entries.firstOrNull {
      value == it.localValue
    } ?: CguProducts.Product.Label.UNKNOWN

/**
 * A remote value that is unrecognised maps to UNKNOWN, so the products list keeps every entry,
 * including unknown ones.
 */
fun CguProducts.Product.Label.Companion.labelFromRemoteValue(value: String) =
    CguProducts.Product.Label.entries.firstOrNull {
      value == it.remoteValue
    } ?: CguProducts.Product.Label.UNKNOWN
