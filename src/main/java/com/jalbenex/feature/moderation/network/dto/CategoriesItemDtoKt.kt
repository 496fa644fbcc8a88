/*
 * Copies a category DTO field for field into the domain CategoriesItem.
 */
package com.jalbenex.feature.moderation.network.dto

import com.jalbenex.feature.moderation.model.CategoriesItem

fun CategoriesItemDto.toCategoriesItem(): CategoriesItem = CategoriesItem(
    localizedKey = localizedKey,
    type = type
)
