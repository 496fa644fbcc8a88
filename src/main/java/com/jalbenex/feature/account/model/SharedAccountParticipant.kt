/*
 * Models a participant in a shared account, built either from a server JSON object or from an
 * existing payment recipient. Permission flags are stored raw, and the canX() functions add the
 * owner override on top, so callers wanting the effective right should use the functions.
 * Identity, kyc and meta are reached through the RecipientNew overrides, with the participant id
 * returned by getType. Equality and hashing share one field set that leaves out the revocation
 * date and inherited recipient data.
 */
package com.jalbenex.feature.account.model

import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.recipient.model.RecipientNew
import java.io.Serializable
import java.util.Objects
import org.json.JSONObject

class SharedAccountParticipant : RecipientNew, Serializable {
    /**
     * Set only by the JSON constructor or fromRecipient; the no-arg constructor leaves it at 0.
     */
    private var participantId: Int = 0
    var inviteId: String? = null
    var fullName: String? = null
    var pictureUrl: String? = null
    private var kyc: Boolean = false
    private var meta: Boolean = false
    /**
     * Raw flag. The defaults here apply only on the no-arg constructor path, since the JSON
     * constructor overwrites every permission.
     */
    var canSeeBalance: Boolean = true
    var canAccessHistory: Boolean = true
    var canSpend: Boolean = true
    var canInvite: Boolean = false

    var canMoneyPot: Boolean = false
    var owner: Boolean = false
    var statusAccepted: Boolean = false

    // Sharing
    var sharedHistoryRevocationDate: String? = null

    constructor() : super()

    constructor(jsonObject: JSONObject) : super() {
        // optString yields an empty string for a missing key, so toInt throws
        // NumberFormatException when id is absent or not numeric, and nothing here catches it.
        val idString = jsonObject.optString(JSON_OBJECT_ID_KEY)
        this.participantId = idString.toInt()
        this.inviteId = jsonObject.optString(JSON_OBJECT_INVITE_ID_KEY)
        val firstname = jsonObject.optString(JSON_OBJECT_FIRSTNAME_KEY)
        val lastname = jsonObject.optString(JSON_OBJECT_LASTNAME_KEY)
        // Missing parts stay empty, so a record with only firstname "A" gives the name "A " with a
        // trailing space.
        this.fullName = firstname + " " + lastname
        this.pictureUrl = jsonObject.optString(JSON_OBJECT_PICTURE_KEY)
        // Only the exact string "1" counts as true for this and the following flags; "true", "0"
        // or a missing key all give false.
        this.kyc = jsonObject.optString(JSON_OBJECT_KYC_KEY) == "1"
        this.meta = jsonObject.optString(JSON_OBJECT_META_KEY) == "1"
        this.owner = jsonObject.optString(JSON_OBJECT_OWNER_KEY) == "1"
        this.canSeeBalance = jsonObject.optString(JSON_OBJECT_CAN_SEE_BALANCE_KEY) == "1"
        this.canAccessHistory = jsonObject.optString(JSON_OBJECT_CAN_ACCESS_HISTORY_KEY) == "1"
        this.canSpend = jsonObject.optString(JSON_OBJECT_CAN_SPEND_KEY) == "1"
        this.canInvite = jsonObject.optString(JSON_OBJECT_CAN_INVITE_KEY) == "1"

        this.canMoneyPot = jsonObject.optString(JSON_OBJECT_CAN_MONEYPOT_KEY) == "1"
        // Any status other than "accepted", including a missing one, leaves this false.
        this.statusAccepted = jsonObject.optString(JSON_OBJECT_STATUS_KEY) == "accepted"

        // Sharing
        this.sharedHistoryRevocationDate =
            jsonObject.optString(JSON_OBJECT_SHARED_HISTORY_REVOCATION_DATE_KEY)
    }

    /**
     * Returns the participant id through the inherited getType contract.
     */
    override fun getType(): Int {
        return participantId
    }

    override fun getPicture(): String? {
        return pictureUrl
    }

    override fun setPicture(pictureUrl: String) {
        this.pictureUrl = pictureUrl
    }

    override fun getName(): String? {
        return fullName
    }

    override fun setName(name: String) {
        this.fullName = name
    }

    override fun isKyc(): Boolean {
        return kyc
    }

    override fun setKyc(isKyc: Boolean) {
        this.kyc = isKyc
    }

    override fun isMeta(): Boolean {
        return meta
    }

    override fun setMeta(isMeta: Boolean) {
        this.meta = isMeta
    }

    // The owner holds every permission whatever the individual flags say.
    fun canSeeBalance(): Boolean {
        return this.owner || canSeeBalance
    }

    fun canAccessHistory(): Boolean {
        return this.owner || canAccessHistory
    }

    /**
     * Example: owner = true with canSpend = false returns true, while owner = false returns the
     * flag as it is.
     */
    fun canSpend(): Boolean {
        return this.owner || canSpend
    }

    fun canInvite(): Boolean {
        return this.owner || canInvite
    }

    fun canMoneyPot(): Boolean {
        return this.owner || canMoneyPot
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // participant.
        if (o == null || SharedAccountParticipant::class.java != o.javaClass) return false
        val that = o as SharedAccountParticipant
        // sharedHistoryRevocationDate and inherited fields such as recipient play no part in
        // equality.
        return this.participantId == that.participantId && this.kyc == that.kyc && this.meta == that.meta && this.canSeeBalance == that.canSeeBalance && this.canAccessHistory == that.canAccessHistory && this.canSpend == that.canSpend && this.canInvite == that.canInvite && this.canMoneyPot == that.canMoneyPot && this.owner == that.owner && this.statusAccepted == that.statusAccepted && this.inviteId == that.inviteId && this.pictureUrl == that.pictureUrl && this.fullName == that.fullName
    }

    override fun hashCode(): Int {
        // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(
            participantId, inviteId, pictureUrl, kyc, meta, fullName,
            canSeeBalance, canAccessHistory, canSpend, canInvite,
            canMoneyPot, owner, statusAccepted
        )
    }

    override fun toString(): String {
        // Reads picture, isKyc, isMeta and name through the overridden accessors. It prints the
        // raw permission flags rather than the owner-adjusted values and omits participantId and
        // inviteId.
        return "SharedAccountParticipant{" +
                "picture='" + picture + '\'' +
                ", isKyc=" + isKyc +
                ", isMeta=" + isMeta +
                ", name='" + name + '\'' +
                ", recipient='" + recipient + '\'' +
                ", canSeeBalance=" + canSeeBalance +
                ", canAccessHistory=" + canAccessHistory +
                ", canSpend=" + canSpend +
                ", canInvite=" + canInvite +
                ", isOwner=" + owner +
                ", statusAccepted=" + statusAccepted +
                ", sharedHistoryRevocationDate=" + sharedHistoryRevocationDate +
                '}'
    }

    companion object {
        /**
         * Copies the name, kyc, meta, recipient key and phone country from the recipient.
         * Permissions keep the field defaults, so balance, history and spend are granted while
         * invite, money pot and owner are not. A null picture becomes "default_user_picture".
         */
        fun fromRecipient(id: Int, recipient: Recipient): SharedAccountParticipant {
            val participant = SharedAccountParticipant()
            participant.participantId = id
            participant.setName(recipient.displayName)
            participant.kyc = recipient.isKyc
            participant.meta = recipient.isMeta
            participant.setPicture(recipient.picture ?: "default_user_picture")
            participant.recipient = recipient.getRecipientKey()
            participant.selectedCountry = recipient.selectedCountryPhone
            return participant
        }

        private const val JSON_OBJECT_ID_KEY = "id"
        private const val JSON_OBJECT_INVITE_ID_KEY = "invite_id"
        private const val JSON_OBJECT_FIRSTNAME_KEY = "firstname"
        private const val JSON_OBJECT_LASTNAME_KEY = "lastname"
        private const val JSON_OBJECT_PICTURE_KEY = "picture_url"
        private const val JSON_OBJECT_KYC_KEY = "is_kyc"
        private const val JSON_OBJECT_META_KEY = "is_meta"
        private const val JSON_OBJECT_OWNER_KEY = "is_owner"
        private const val JSON_OBJECT_CAN_SEE_BALANCE_KEY = "can_see_balance"
        private const val JSON_OBJECT_CAN_ACCESS_HISTORY_KEY = "can_see_history"
        private const val JSON_OBJECT_CAN_SPEND_KEY = "can_spend"
        private const val JSON_OBJECT_CAN_INVITE_KEY = "can_grant_access"
        private const val JSON_OBJECT_STATUS_KEY = "status"
        private const val JSON_OBJECT_CAN_MONEYPOT_KEY = "can_money_pot"
        private const val JSON_OBJECT_SHARED_HISTORY_REVOCATION_DATE_KEY = "shared_history_view_limit_date"
    }
}
