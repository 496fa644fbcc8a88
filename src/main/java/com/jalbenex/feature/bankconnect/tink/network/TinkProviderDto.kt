/*
 * Holds one bank provider record that Gson fills from JSON and exposes to the bank-connect code
 * through the BankProviderDto interface, where features simply returns displayFilter. The nested
 * Images, AppToAppDto and PaymentRequirementsDto types are mapped the same way, and each of them
 * defines equals, hashCode and toString over all of its fields, so any two instances with equal
 * field values count as equal. The lateinit properties (accessType, displayName, name, conditions,
 * value) must be filled before any of those three methods run. Otherwise the first read throws
 * UninitializedPropertyAccessException.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.bankconnect.network.dto.BankProviderDto
import app.strings.NativeHelper

class TinkProviderDto : BankProviderDto {

    /**
     * Non-null lateinit: if the JSON omits this key, the property stays uninitialized, and equals,
     * hashCode and toString then throw when they read it.
     */
    @SerializedName("accessType")
    lateinit var accessType: String

    @SerializedName("authenticationFlow")
    var authenticationFlow: String? = null

    @SerializedName("authenticationUserType")
    var authenticationUserType: String? = null

    @SerializedName("capabilities")
    var capabilities: List<String>? = null

    @SerializedName("credentialsType")
    var credentialsType: String? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * Lateinit like accessType, with the same rule: it must be present in the JSON before equals,
     * hashCode or toString is called.
     */
    @SerializedName("displayName")
    lateinit var displayName: String

    @SerializedName("displayFilter")
    var displayFilter: List<String>? = null

    /**
     * Typed as Any, so Gson builds generic values for the elements (maps for objects, Double for
     * numbers, strings, lists), and equality compares those structures.
     */
    @SerializedName("fields")
    var fields: List<Any>? = null

    @SerializedName("financialInstitutionId")
    var financialInstitutionId: String? = null

    @SerializedName("financialInstitutionName")
    var financialInstitutionName: String? = null

    @SerializedName("groupDisplayName")
    var groupDisplayName: String? = null

    @SerializedName("images")
    var images: Images? = null

    @SerializedName("market")
    var market: String? = null

    @SerializedName("multiFactor")
    var multiFactor: Boolean? = null

    /**
     * Third lateinit field; equals and hashCode read it unconditionally.
     */
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("passwordHelpText")
    var passwordHelpText: String? = null

    @SerializedName("popular")
    var popular: Boolean? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("transactional")
    var transactional: Boolean? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("appToApp")
    var appToApp: AppToAppDto? = null

    /**
     * True only when status equals, by value, the string that NativeHelper.getString returns for
     * this id; a status holding any other text gives false.
     */
    val isAvailable: Boolean
        get() = status == NativeHelper.getString(11300)

    /**
     * Fulfils the BankProviderDto contract by returning the raw displayFilter list, which is null
     * when the JSON lacks that key.
     */
    override val features: List<String>?
        get() = displayFilter

    class Images {

        /**
         * Typed as Any, so whatever JSON shape arrives is kept as Gson's generic form and compared
         * structurally in equals.
         */
        @SerializedName("banner")
        var banner: Any? = null

        @SerializedName("icon")
        var icon: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Images) return false

            if (banner != other.banner) return false
            if (icon != other.icon) return false

            return true
        }

        /**
         * Uses the same 31-multiplier pattern as the outer class, with null fields counting as 0;
         * with both fields null the hash is 0.
         */
        override fun hashCode(): Int {
            var result = banner?.hashCode() ?: 0
            result = 31 * result + (icon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The opening text comes from NativeHelper.getString, not a literal; banner and icon
            // follow in the same order that equals compares them.
            return NativeHelper.getString(17309) + banner + ", icon=" + icon + ")"
        }
    }

    /**
     * Wraps the list of conditions; equality and hash delegate entirely to that list, so element
     * order matters.
     */
    class PaymentRequirementsDto {

        @SerializedName("conditions")
        lateinit var conditions: List<TinkPaymentRequirementDto>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentRequirementsDto) return false

            if (conditions != other.conditions) return false

            return true
        }

        override fun hashCode(): Int {
            // Reads the lateinit list directly, so it throws if Gson never set conditions.
            return conditions.hashCode()
        }

        override fun toString(): String {
            return NativeHelper.getString(10379) + conditions + ")"
        }

        /**
         * One condition made of an operator, a rule and a value; operator and rule are nullable,
         * value is not.
         */
        class TinkPaymentRequirementDto {

            @SerializedName("operator")
            var operator: OperatorDto? = null

            @SerializedName("rule")
            var rule: RuleDto? = null

            /**
             * Kept as a raw JsonElement so that a string, a number, an array or an object is
             * accepted unchanged; this class does not interpret it, and JsonElement equality is
             * structural.
             */
            @SerializedName("value")
            lateinit var value: JsonElement

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TinkPaymentRequirementDto) return false

                if (operator != other.operator) return false
                if (rule != other.rule) return false
                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines operator, rule and value in declaration order; only value lacks a null
                // fallback, because it is lateinit.
                var result = operator?.hashCode() ?: 0
                result = 31 * result + (rule?.hashCode() ?: 0)
                result = 31 * result + value.hashCode()
                return result
            }

            override fun toString(): String {
                return NativeHelper.getString(6369) + operator + ", rule=" + rule + ", value=" + value + ")"
            }

            /**
             * Each SerializedName matches the constant's own name; Gson's enum handling yields
             * null for a JSON string that matches no constant, which the nullable operator field
             * absorbs.
             */
            enum class OperatorDto {

                @SerializedName("EQUALS")
                EQUALS,

                @SerializedName("MATCHES")
                MATCHES,

                @SerializedName("ONE_OF")
                ONE_OF,

                @SerializedName("LENGTH_MIN")
                LENGTH_MIN,

                @SerializedName("LENGTH_MAX")
                LENGTH_MAX,

                @SerializedName("REQUIRED")
                REQUIRED
            }

            /**
             * Same mapping scheme as OperatorDto, so an unrecognized rule string deserializes to a
             * null rule rather than failing.
             */
            enum class RuleDto {

                @SerializedName("REMITTANCE_INFORMATION_TYPE")
                REMITTANCE_INFORMATION_TYPE,

                @SerializedName("REMITTANCE_INFORMATION_VALUE")
                REMITTANCE_INFORMATION_VALUE,

                @SerializedName("REFERENCE_REMITTANCE_INFORMATION_VALUE")
                REFERENCE_REMITTANCE_INFORMATION_VALUE,

                @SerializedName("UNSTRUCTURED_REMITTANCE_INFORMATION_VALUE")
                UNSTRUCTURED_REMITTANCE_INFORMATION_VALUE,

                @SerializedName("GIRO_UNSTRUCTURED_REMITTANCE_INFORMATION_VALUE")
                GIRO_UNSTRUCTURED_REMITTANCE_INFORMATION_VALUE,

                @SerializedName("INTRA_BANK_TRANSFER_CUTOFF_TIME")
                INTRA_BANK_TRANSFER_CUTOFF_TIME,

                @SerializedName("INTER_BANK_TRANSFER_CUTOFF_TIME")
                INTER_BANK_TRANSFER_CUTOFF_TIME,

                @SerializedName("GIRO_CUTOFF_TIME")
                GIRO_CUTOFF_TIME,

                @SerializedName("SOURCE_MESSAGE")
                SOURCE_MESSAGE,

                @SerializedName("RECIPIENT_NAME_VALUE")
                RECIPIENT_NAME_VALUE,

                @SerializedName("SOURCE_ACCOUNT_REQUIRED_BEFORE_REDIRECT")
                SOURCE_ACCOUNT_REQUIRED_BEFORE_REDIRECT
            }
        }
    }

    /**
     * Both flags default to false through the initializers, so a JSON object missing either key
     * leaves that flag false.
     */
    class AppToAppDto {

        @SerializedName("ios")
        var ios = false

        @SerializedName("android")
        var android = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppToAppDto) return false

            if (ios != other.ios) return false
            if (android != other.android) return false

            return true
        }

        override fun hashCode(): Int {
            // Each flag counts as 1 or 0. For example, ios=true, android=false gives 1*31+0 = 31;
            // both true gives 32; both false gives 0.
            var result = if (ios) 1 else 0
            result = 31 * result + (if (android) 1 else 0)
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(22903) + ios + ", android=" + android + ")"
        }

        /**
         * Plain read-only alias for android, with no extra logic.
         */
        val isAndroid: Boolean
            get() = android
    }

    /**
     * Compares every mapped property, including the nested Images and AppToAppDto by their own
     * equals and the lists element by element; it returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TinkProviderDto) return false

        if (accessType != other.accessType) return false
        if (authenticationFlow != other.authenticationFlow) return false
        if (authenticationUserType != other.authenticationUserType) return false
        if (capabilities != other.capabilities) return false
        if (credentialsType != other.credentialsType) return false
        if (currency != other.currency) return false
        if (displayName != other.displayName) return false
        if (displayFilter != other.displayFilter) return false
        if (fields != other.fields) return false
        if (financialInstitutionId != other.financialInstitutionId) return false
        if (financialInstitutionName != other.financialInstitutionName) return false
        if (groupDisplayName != other.groupDisplayName) return false
        if (images != other.images) return false
        if (market != other.market) return false
        if (multiFactor != other.multiFactor) return false
        if (name != other.name) return false
        if (passwordHelpText != other.passwordHelpText) return false
        if (popular != other.popular) return false
        if (status != other.status) return false
        if (transactional != other.transactional) return false
        if (type != other.type) return false
        if (appToApp != other.appToApp) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals compares them, each step being result*31
        // plus the field hash, with nulls counting as 0; overflow simply wraps in Int arithmetic.
        var result = accessType.hashCode()
        result = 31 * result + (authenticationFlow?.hashCode() ?: 0)
        result = 31 * result + (authenticationUserType?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (credentialsType?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (displayFilter?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (financialInstitutionId?.hashCode() ?: 0)
        result = 31 * result + (financialInstitutionName?.hashCode() ?: 0)
        result = 31 * result + (groupDisplayName?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (multiFactor?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (passwordHelpText?.hashCode() ?: 0)
        result = 31 * result + (popular?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (transactional?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (appToApp?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order; nested objects use their own toString, and the
     * nulls of nullable fields print as "null".
     */
    override fun toString(): String {
        return "TinkProviderDto(" +
            "accessType=" + accessType + ", " +
            "authenticationFlow=" + authenticationFlow + ", " +
            "authenticationUserType=" + authenticationUserType + ", " +
            "capabilities=" + capabilities + ", " +
            "credentialsType=" + credentialsType + ", " +
            "currency=" + currency + ", " +
            "displayName=" + displayName + ", " +
            "displayFilter=" + displayFilter + ", " +
            "fields=" + fields + ", " +
            "financialInstitutionId=" + financialInstitutionId + ", " +
            "financialInstitutionName=" + financialInstitutionName + ", " +
            "groupDisplayName=" + groupDisplayName + ", " +
            "images=" + images + ", " +
            "market=" + market + ", " +
            "multiFactor=" + multiFactor + ", " +
            "name=" + name + ", " +
            "passwordHelpText=" + passwordHelpText + ", " +
            "popular=" + popular + ", " +
            "status=" + status + ", " +
            "transactional=" + transactional + ", " +
            "type=" + type + ", " +
            "appToApp=" + appToApp + ")"
    }
}
