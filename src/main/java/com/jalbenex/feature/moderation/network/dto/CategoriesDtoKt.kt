/*
 * Wraps the array response into Categories, mapping each item in order.
 */
package com.jalbenex.feature.moderation.network.dto

import com.jalbenex.feature.moderation.model.Categories

fun CategoriesDto.toCategories(): Categories = Categories(
    categories = map { it.toCategoriesItem() }
)
