/*
 * Keeps the tryout question bank in an SQLite table "soal" and hands it out as Question objects.
 * onCreate runs when the database is first created: it reads assets/soal.txt line by line, splits
 * each line on tabs and inserts the first thirteen fields under COLUMNS, in that order.
 * getAllQuestions reads the same columns back sorted by _id, so questions come out in file order.
 * Each Question holds its fields in COLUMNS' order. All access goes through getInstance, which
 * keeps one helper for the process.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import model.Question;

/** Bank soal dalam SQLite, diisi dari assets/soal.txt saat pertama dibuat **/
public class QuestionDatabase extends SQLiteOpenHelper {
	/** In the order of the bank's tab-separated fields **/
	private static final String[] COLUMNS = {"kategori", "soal", "a", "b", "c", "d", "e", "kunci",
			"poin_a", "poin_b", "poin_c", "poin_d", "poin_e"};

	private QuestionDatabase(final Context context) {
		// Database file "tryout.db" at version 1; onUpgrade does nothing, so raising this number
		// would leave the existing table as it is.
		super(context, "tryout.db", null, 1);
		// Kept for onCreate, which needs it to open the asset.
		this.context = context;
	}

	/** Satu instance untuk aplikasi **/
	public static synchronized QuestionDatabase getInstance(final Context context) {
		if (instance == null) {
			// Holding the application context rather than the caller's lets the single instance
			// outlive whichever activity asked first.
			instance = new QuestionDatabase(context.getApplicationContext());
		}
		return instance;
	}

	public void onCreate(SQLiteDatabase db) {
		// _id INTEGER PRIMARY KEY takes increasing row ids on insert, which is what lets
		// getAllQuestions order by _id to get file order; the other columns are untyped and hold
		// the text as read.
		db.execSQL("CREATE TABLE soal (_id INTEGER PRIMARY KEY, " + String.join(", ", COLUMNS) + ")");
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open("soal.txt"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// A negative limit keeps the empty trailing points of categories "1" and "2".
				String[] fields = line.split("\t", -1);
				ContentValues values = new ContentValues();
				for (int i = 0; i < COLUMNS.length; i++) {
					// Every line needs at least thirteen tab-separated fields or indexing throws;
					// fields past the thirteenth are ignored.
					values.put(COLUMNS[i], fields[i]);
				}
				db.insert("soal", null, values);
			}
		} catch (IOException e) {
			// Rethrown unchecked so the failure reaches whoever opened the database instead of
			// leaving an empty bank.
			throw new IllegalStateException(e);
		}
	}

	/** Versi 1 saja **/
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Semua soal dalam urutan bank soal **/
	public List<Question> getAllQuestions() {
		List<Question> questions = new ArrayList<>();
		// The query's column order is COLUMNS, so cursor index i lines up with field i;
		// try-with-resources closes the cursor.
		try (Cursor cursor = getReadableDatabase().query("soal", COLUMNS, null, null, null, null, "_id")) {
			while (cursor.moveToNext()) {
				String[] fields = new String[COLUMNS.length];
				for (int i = 0; i < fields.length; i++) {
					fields[i] = cursor.getString(i);
				}
				questions.add(new Question(fields));
			}
		}
		return questions;
	}

	/**
	 * Read and set only inside the synchronized getInstance.
	 */
	private static QuestionDatabase instance;
	private final Context context;
}
