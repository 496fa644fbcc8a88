/*
 * Wraps an IdentitySection that names which part of the identity profile an event concerns; each
 * section overrides toString with a string looked up through O.a.
 */
package com.jalbenex.feature.identity.tracking.event

import app.strings.O

data class IdentitySectionEvent(val section: IdentitySection) {

    sealed interface IdentitySection {
        data object Name : IdentitySection {
            override fun toString(): String = O.a(3940)
        }

        data object BirthdayInfos : IdentitySection {
            override fun toString(): String = O.a(26036)
        }

        data object Phones : IdentitySection {
            override fun toString(): String = O.a(6681)
        }

        data object Emails : IdentitySection {
            override fun toString(): String = O.a(2926)
        }

        data object Addresses : IdentitySection {
            override fun toString(): String = O.a(17054)
        }

        data class FiscalInfos(val showOnlyFiscalResidency: Boolean = false) : IdentitySection {
            /**
             * Unlike the other sections, this text depends on a field: the looked-up prefix is
             * followed by "true" or "false" and then ")", so FiscalInfos(true) and FiscalInfos()
             * print differently.
             */
            override fun toString(): String = O.a(8862) + showOnlyFiscalResidency + ")"
        }

        data object UploadPicture : IdentitySection {
            override fun toString(): String = O.a(11963)
        }
    }
}
