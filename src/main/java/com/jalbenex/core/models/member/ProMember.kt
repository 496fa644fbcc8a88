/*
 * Holds a professional member's name, id, email and mobile number, plus whether a P2P product is
 * attached.
 */
package com.jalbenex.core.models.member

class ProMember (
        val firstName :         String,
        val lastName :          String,
        val id :                String,
        val email :             String,
        val mobileNumber: String,
        val hasP2PProduct: Boolean) {
    companion object {
    }
}
