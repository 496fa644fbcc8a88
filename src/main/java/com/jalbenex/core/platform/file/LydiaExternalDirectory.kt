/*
 * Resolves a named file in some directory, optionally removing an existing file first.
 */
package com.jalbenex.core.platform.file

import java.io.File

interface LydiaExternalDirectory {
    fun getExternalFile(name: String, deleteIfExisting: Boolean = false): File
}
