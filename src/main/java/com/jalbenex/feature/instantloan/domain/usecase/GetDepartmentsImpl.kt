/*
 * Implements GetDepartments by reading a bundled JSON array from the app's assets, parsing it with
 * Gson into DepartmentImpl objects and appending a localized "abroad" entry with code "99". The
 * work runs inside Single.create, so it repeats on each subscription.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.feature.credit.model.Department
import com.jalbenex.feature.credit.usecase.GetDepartments
import com.jalbenex.feature.instantloan.domain.model.DepartmentImpl
import com.jalbenex.feature.instantloan.impl.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetDepartmentsImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetDepartments() {

    override fun buildUseCaseObservable(param: Unit?): Single<List<Department>> {
        return Single.create { emitter: SingleEmitter<List<Department>> ->
            loadDepartmentsFromAssets(
                emitter
            )
        }
    }

    private fun loadDepartmentsFromAssets(emitter: SingleEmitter<List<Department>>) {
        // A missing asset or malformed JSON throws inside Single.create, and RxJava delivers that
        // exception to the subscriber as an error.
        val inputStream = context.assets.open("departments.json")
        val json = inputStream.readBytes().toString(Charsets.UTF_8)
        val gson = Gson()
        // The asset is parsed as an array, and toMutableList copies it so the extra entry can be
        // added.
        val departments = gson.fromJson(json, Array<DepartmentImpl>::class.java).toMutableList()
        // "99" is the department code used for living abroad
        departments.add(DepartmentImpl("99", context.getString(R.string.department_abroad)))
        emitter.onSuccess(departments)
    }

    companion object
}
