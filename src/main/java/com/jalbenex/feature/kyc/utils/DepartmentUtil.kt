/*
 * Reads the bundled departments JSON asset once, converts each entry to KycDepartmentImpl and
 * keeps the list in memory, so every later call returns that same list.
 */
package com.jalbenex.feature.kyc.utils

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.feature.kyc.model.KycDepartmentImpl
import com.jalbenex.feature.kyc.storage.DepartmentDto
import com.jalbenex.feature.kyc.storage.toKycDepartment

internal object DepartmentUtil {
private var cachedDepartments: List<KycDepartmentImpl>? = null

/**
 * Synchronized so that concurrent first calls parse the asset only once.
 */
@Synchronized
fun loadDepartments(
    context: Context,
): List<KycDepartmentImpl> {
    // Once cached, the context argument is ignored.
    cachedDepartments?.let { return it }

    val departmentsJson = context.assets
        .open("french_departments.json")
        .readBytes()
        .toString(Charsets.UTF_8)

    val result = Gson()
        .fromJson(departmentsJson, emptyArray<DepartmentDto>().javaClass)
        .map(DepartmentDto::toKycDepartment)

    cachedDepartments = result
    return result
}
}
