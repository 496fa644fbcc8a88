/*
 * Gson target for a categories response whose JSON body is a bare array.
 */
package com.jalbenex.feature.moderation.network.dto

class CategoriesDto : ArrayList<CategoriesItemDto>()
