/*
 * Shows one row per day_number entry, each labelled with a date read from a local SQLite table.
 * Tapping a row opens Day with an "ID" extra equal to the tapped position plus one. DataBase fills
 * that table only when the database file is first created. Each onCreate reads getDateById once
 * per row while building the list.
 */
package com.elrimex.holy_spirit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Lists the nine days of the novena with their dates; choosing one opens Day with its "ID" (1..9).
 */
public class Novena extends Neuvaine {

    /**
     * Static, so code outside the activity, such as the tests, can reach the helper of the most
     * recently created Novena; each onCreate replaces it.
     */
    static DataBase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The helper is given the application context rather than this activity.
        db = new DataBase(getApplicationContext());
        String[] day_number = getResources().getStringArray(R.array.day_number);
        String[] rows = new String[day_number.length];
        for (int i = 0; i < rows.length; i++) {
            // Row i pairs day_number[i] with the date stored under id i + 1, on two lines.
            rows[i] = day_number[i] + "\n" + db.getDateById(i + 1);
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, Day.class).putExtra("ID", position + 1)));
    }

    /**
     * The nine dates, stored when the database is first created: day 1 is that day, day 9 eight days
     * later. Later opens keep them.
     */
    static class DataBase extends SQLiteOpenHelper {

        DataBase(Context context) {
            // The file name and version are fixed, so onCreate below runs only when novena.db does
            // not yet exist, and the stored dates survive later launches.
            super(context, "novena.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE days (id INTEGER PRIMARY KEY, date TEXT)");
            Calendar calendar = Calendar.getInstance();
            DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
            // The calendar starts at the current day and moves one day after each insert, so id 3
            // stores the current day plus two, in the long date format of the default locale.
            for (int id = 1; id <= 9; id++) {
                ContentValues values = new ContentValues();
                values.put("id", id);
                values.put("date", format.format(calendar.getTime()));
                database.insert("days", null, values);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }

        String getDateById(int id) {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT date FROM days WHERE id = ?",
                    new String[]{String.valueOf(id)})) {
                // An id with no row, such as 0 or 10, yields an empty string, and the
                // try-with-resources closes the cursor in both cases.
                return cursor.moveToFirst() ? cursor.getString(0) : "";
            }
        }
    }
}
