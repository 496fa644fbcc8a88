/*
 * A plain holder of three error strings with value equality: equals compares all three fields,
 * hashCode combines them with multiplier 31 so equal instances hash alike, and toString lists each
 * field.
 */
package com.jalbenex.core.network.error

class SimpleError (
    val error: String,
    val info: String,
    val infoTitle: String
)
{
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleError) return false
        if (error != other.error) return false
        if (info != other.info) return false
        if (infoTitle != other.infoTitle) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result: Int = error.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infoTitle.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "SimpleError(error=$error, info=$info, infoTitle=$infoTitle)"
    }
}
