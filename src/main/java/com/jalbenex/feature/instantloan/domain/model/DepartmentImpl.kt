/*
 * Gson-mapped department with a code and a name. It implements Department so it can be used
 * wherever a Department is expected.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.credit.model.Department

data class DepartmentImpl(
    @SerializedName("code") override val code: String,
    @SerializedName("name") override val name: String,
) : Department
