/*
 * Models a program, a named group of recurring transactions with a status and a picture, as a
 * Parcelable. It can be built from either a JSON object or a ProgramDto. Both factories end in the
 * same constructor, so a program always carries a non-null transaction list.
 */
package com.jalbenex.feature.recurringtransaction.model

import android.os.Parcelable
import com.jalbenex.feature.account.network.dto.ProgramDto
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Program(
    val id: String,
    val name: String,
    val status: String,
    private val picture: String,
    val recurringTransactions: ArrayList<RecurringTransaction>
) : Parcelable {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): Program {
            // optString returns "" for missing keys, so these fields are never null.
            val id = json.optString("id")
            val name = json.optString("name")
            val status = json.optString("status")
            val picture = json.optString("picture")
            val rTs = arrayListOf<RecurringTransaction>()
            // A missing or non-array "action_list" gives a length of 0, so the loop is skipped and
            // the list stays empty.
            for (i in 0 until (json.optJSONArray("action_list")?.length() ?: 0)) {
                val rtJson = json.optJSONArray("action_list").optJSONObject(i)
                rTs.add(RecurringTransaction.fromJson(rtJson, true))
            }
            return Program(id, name, status, picture, rTs)
        }

        /**
         * Null name, status and picture become "" and a null action list becomes an empty list, so
         * recurringTransactions is never null.
         */
        fun fromDto(dto: ProgramDto): Program {
            return Program(
                id = dto.id,
                name = dto.name ?: "",
                status = dto.status ?: "",
                picture = dto.picture ?: "",
                recurringTransactions = ArrayList(dto.actionList?.map { RecurringTransaction.fromDto(it) } ?: emptyList())
            )
        }
    }
}
