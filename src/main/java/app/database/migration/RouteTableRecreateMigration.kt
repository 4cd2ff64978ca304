/*
 * For 9 to 10, replaces the Route table with a new column layout and discards its rows.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RouteTableRecreateMigration : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Recreate route table
        database.execSQL("DROP TABLE Route")
        // The builder joins the lines into one CREATE statement; every column is NOT NULL and id
        // is the primary key.
        val stringBuilder = StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS Route (\n")
            .append("                    id INTEGER NOT NULL,\n")
            .append("                    code TEXT NOT NULL,\n")
            .append("                    city TEXT NOT NULL,\n")
            .append("                    tariffApiElement TEXT NOT NULL,\n")
            .append("                    isCity INTEGER NOT NULL,\n")
            .append("                    routeType INTEGER NOT NULL,\n")
            .append("                    PRIMARY KEY(id)\n")
            .append("                    )")

        database.execSQL(stringBuilder.toString())
    }
}
