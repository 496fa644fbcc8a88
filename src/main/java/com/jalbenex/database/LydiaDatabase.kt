/*
 * Declares the single operation for erasing every stored row, which AppRoomDatabase implements.
 */
package com.jalbenex.database

interface LydiaDatabase {
    fun clearDatabaseTables()
}
