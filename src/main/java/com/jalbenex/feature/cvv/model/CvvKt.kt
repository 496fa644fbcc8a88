/*
 * Copies a Cvv's id and value into a new database entity.
 */
@file:JvmName("CvvKt")

package com.jalbenex.feature.cvv.model

import com.jalbenex.database.features.cvv.entity.CvvDO

fun Cvv.toEntity(): CvvDO =
    CvvDO(id = this.id, value = this.value)
