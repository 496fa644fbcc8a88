/*
 * Identity key for a member, compared and hashed by id and code together.
 */
package com.jalbenex.mobileshared.feature.member.model

import app.strings.NativeHelper

class SharedMemberKey {
    var id: Int = 0
    /**
     * Must be assigned before equals, hashCode or toString run, or reading it throws.
     */
    lateinit var code: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedMemberKey) return false
        if (id != other.id) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // Stays consistent with equals. For example, id 2 gives 62 plus code's hash.
        return id * 31 + code.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.getString(19939) + id + ", code=" + code + ")"
    }

    companion object
}
