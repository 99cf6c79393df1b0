/*
 * Opens the app's SQLite database through SQLiteOpenHelper, which calls onCreate only when no
 * database exists yet. onCreate then runs the bundled script one statement at a time. Callers pair
 * openDatabase with closeDatabase around each use.
 */
package com.evlero.fitnessapplication.free.sqlite.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evlero.fitnessapplication.free.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's database. On its first open it is built from the SQL in res/raw/fitnessapplication.
 */
public class ClientDataBase extends SQLiteOpenHelper {

	/**
	 * Folder of the database file. While null, the Context's database folder is used.
	 */
	public static String DB_PATH = null;
	private static final String DB_NAME = "fitnessapplication";
	private static final int DB_VERSION = 1;

	private Context mContext;

	public ClientDataBase(Context context) {
		// A bare name puts the file in the Context's database folder; when DB_PATH is set before
		// construction, the file sits at DB_PATH joined with the name.
		super(context, DB_PATH == null ? DB_NAME : new File(DB_PATH, DB_NAME).getPath(), null,
				DB_VERSION);
		this.mContext = context;
	}

	public SQLiteDatabase openDatabase() {
		return getWritableDatabase();
	}

	public void closeDatabase() {
		close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// One statement may span lines; each ends with a semicolon at the end of a line.
		BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getResources()
				.openRawResource(R.raw.fitnessapplication)));
		try {
			StringBuilder statement = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// Only lines whose very first characters are -- are skipped; an indented comment
				// line stays in the statement text.
				if (line.startsWith("--")) {
					continue;
				}
				statement.append(line).append('\n');
				// A statement runs once a line ends with a semicolon, ignoring trailing spaces,
				// and then the buffer is cleared for the next one. Lines are joined with newlines,
				// so a statement that spans lines keeps its line breaks.
				if (line.trim().endsWith(";")) {
					db.execSQL(statement.toString());
					statement.setLength(0);
				}
			}
			reader.close();
		} catch (IOException e) {
			// A read failure is rethrown unchecked because onCreate cannot declare IOException.
			throw new RuntimeException("Can't read the database script", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
