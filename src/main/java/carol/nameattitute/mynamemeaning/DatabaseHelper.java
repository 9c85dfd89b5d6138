/*
 * Keeps a one-table SQLite store of quotes keyed by letter. onCreate builds and fills it from the
 * bundled text file the first time the database file is opened, and queryQuotes reads back the
 * quote column for one letter.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The quotes for each letter. The table is filled from assets/quotes.txt, one "letter|quote" a
 * line, when the database is first created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private final Context context;

	public DatabaseHelper(Context context) {
		super(context, "quotes.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE quotes (_id INTEGER PRIMARY KEY, letter TEXT, quote TEXT)");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("quotes.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The split is at the first bar, so a quote may itself hold bars; bar > 0 skips
				// lines with no bar or with an empty letter, so "B|Bold" stores letter B and quote
				// Bold.
				int bar = line.indexOf('|');
				if (bar > 0) {
					db.execSQL("INSERT INTO quotes (letter, quote) VALUES (?, ?)",
							new Object[] { line.substring(0, bar), line.substring(bar + 1) });
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The rows of one letter, with a "quote" column.
	 */
	public Cursor queryQuotes(String letter) {
		return getReadableDatabase().rawQuery("SELECT quote FROM quotes WHERE letter = ?",
				new String[] { letter });
	}
}
