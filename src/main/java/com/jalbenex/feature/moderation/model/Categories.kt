/*
 * Domain list of report categories, built from CategoriesDto by toCategories.
 */
package com.jalbenex.feature.moderation.model

data class Categories(
    val categories: List<CategoriesItem>
)
