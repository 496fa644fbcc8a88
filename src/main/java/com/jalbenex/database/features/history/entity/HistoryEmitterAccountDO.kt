/*
 * Holds an optional account id and name as Room columns, with value equality over both fields.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

class HistoryEmitterAccountDO(
        @ColumnInfo val id: String?,
        @ColumnInfo val name: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryEmitterAccountDO) return false
        
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Appends id and name to the fetched prefix, so null fields print as null.
     */
    override fun toString(): String {
        // the prefix is taken from the string table
        return NativeHelper.getString(15024) + "$id, name=$name)"
    }
}
