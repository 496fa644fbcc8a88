/*
 * Resolves a name against the root directory and, when asked, deletes an existing file there
 * before returning the same path.
 */
package com.jalbenex.core.platform.file

import java.io.File

/**
 * With a null root, java.io.File resolves the name against the working directory.
 */
class LydiaExternalDirectoryImpl(private val root: File?) : LydiaExternalDirectory {
    override fun getExternalFile(name: String, deleteIfExisting: Boolean): File {
        val file = File(root, name);
        // The result of delete is ignored. The caller gets the path either way.
        return if (deleteIfExisting && file.exists()) {
            file.delete()
            file
        } else {
            file
        }
    }
}
