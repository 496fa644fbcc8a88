/*
 * Closed set of two singleton size kinds, Fixed and Ratio. Each has identity-based equals, a
 * constant hash and a display name fetched from NativeHelper.get by a numeric id.
 */
package com.telverio.androidsdk

import app.strings.NativeHelper

sealed interface CardSizeType {
    object Fixed : CardSizeType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false
            return true
        }

        override fun hashCode(): Int {
            return 463013636
        }

        override fun toString(): String {
            // Returns whatever NativeHelper.get yields for this id, since the text is not built in
            // this class.
            return NativeHelper.get(23066);
        }
    }

    object Ratio : CardSizeType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ratio) return false
            return true
        }

        override fun hashCode(): Int {
            return 473853851
        }

        override fun toString(): String {
            return NativeHelper.get(6496);
        }
    }
}
