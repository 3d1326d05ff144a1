package com.veldavex.gamblingspot;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

/**
 * Every operation picks its table by exact equality with the first three CONTENT_URI constants.
 * Any other URI, including one with an id appended such as those returned by insert, is routed to
 * the farmland table.
 */
public class GamblingSpotContentProvider extends ContentProvider {
	// constants defined for user information
	public final static String KEY_ID = "id";
	public final static String USER_ID = "user_id";
	public final static String DEVICE_ID = "device_id";
	public final static String FIRST_NAME = "first_name";
	public final static String LAST_NAME = "last_name";
	public final static String GENDER = "gender";
	public final static String AGE = "age";
	public final static String NATIONALITY = "nationality";
	public final static String BIRTHDAY = "birthday";
	public final static String EMAIL = "email";
	public final static String MONEY_AVAILABLE = "money_available";  
	public final static String APP_OPEN_TIMES = "app_open_times";
	public final static String RECORD_UPDATE_STATUS = "record_update_status";
	public final static String LUCKY_DRAW = "lucky_draw";  
	// constants defined for bet records
	public final static String BET_TYPE = "bet_type";
	public final static String BET_RESULT = "bet_result";
	public final static String PLAY_DATE = "play_date";

	// constants defined for toto tickets
	public final static String TYPE = "type";
	public final static String TYPE_TOTO = "TOTO";
	public final static String TYPE_FOURD = "FOURD";
	public final static String TYPE_SLOT_MACHINE = "SLOT_MACHINE";
	public final static String TYPE_MONEY_MAKER = "MONEY_MAKER";
	public final static String PRICE = "price";
	public final static String ORDER_DATE = "order_date";
	public final static String TICKET_ID = "ticket_id";
	
	// constants defined for farmland status
	public final static String FARMLAND_NO = "farmland_no";
	public final static String FARMLAND_STATUS = "farmland_status";
	public final static String WATER_TIMERS = "water_times";
	public final static String FERTILIZER_TIMERS = "fertilizer_timers";
	public final static String START_TIME = "start_time";
	
	public static final Uri CONTENT_URI_USER_INFO = Uri
			.parse("content://com.veldavex.gamblingspotprovider/userInfo");
	public static final Uri CONTENT_URI_BET_RECORDS = Uri
			.parse("content://com.veldavex.gamblingspotprovider/betRecords");
	public static final Uri CONTENT_URI_TOTO_ORDER = Uri
			.parse("content://com.veldavex.gamblingspotprovider/totoOrder");
	public static final Uri CONTENT_URI_FARMLAND_STATUS = Uri
			.parse("content://com.veldavex.gamblingspotprovider/farmlandStatus");

	private MySQLiteOpenHelper myOpenHelper;

	/**
	 * This only builds the helper. The database file is created or opened on the first
	 * getWritableDatabase call.
	 */
	@Override
	public boolean onCreate() {
		// Construct the underlying database.
		// Defer opening the database until you need to perform
		// a query or transaction.
		myOpenHelper = new MySQLiteOpenHelper(getContext(),
				MySQLiteOpenHelper.DATABASE_NAME, null,
				MySQLiteOpenHelper.DATABASE_VERSION);
		return true;
	}

	/**
	 * Every URI reports the same single-item MIME type, whichever table it routes to.
	 */
	@Override
	public String getType(Uri uri) {
		// Return a string that identifies the MIME type
		// for a Content Provider URI
		return "vnd.android.cursor.item/vnd.veldavex.gamblingspot";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Open a read / write database to support the transaction.
		SQLiteDatabase db = myOpenHelper.getWritableDatabase();
		String groupBy = null;
		String having = null;
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		if (uri.equals(CONTENT_URI_USER_INFO)) {
			queryBuilder.setTables(MySQLiteOpenHelper.TABLE_USER_INFO);
		}else if (uri.equals(CONTENT_URI_BET_RECORDS)) {
			queryBuilder.setTables(MySQLiteOpenHelper.TABLE_BET_RECORDS);
		}else if (uri.equals(CONTENT_URI_TOTO_ORDER)) {
			queryBuilder.setTables(MySQLiteOpenHelper.TABLE_TOTO_ORDER);
		}else{
			queryBuilder.setTables(MySQLiteOpenHelper.TABLE_FARMLAND_STATUS);
		}
		// groupBy and having are always null, so the query returns plain rows of the routed table.
		Cursor cursor = queryBuilder.query(db, projection, selection,
				selectionArgs, groupBy, having, sortOrder);
		return cursor;
	}

	/**
	 * Deletes from the routed table and notifies observers of the given URI even when no row was
	 * removed.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Open a read / write database to support the transaction.
		SQLiteDatabase db = myOpenHelper.getWritableDatabase();
		// A "1" where clause matches every row, so a null selection empties the whole routed table
		// and the returned count is the number of rows removed.
		if (selection == null)
			selection = "1";// delete all the rows, and just return the number of rows in the table.
		// Perform the deletion.
		int deleteCount = 0;
		if(uri.equals(CONTENT_URI_USER_INFO)) 		
			deleteCount = db.delete(MySQLiteOpenHelper.TABLE_USER_INFO, selection, selectionArgs);
		else if(uri.equals(CONTENT_URI_BET_RECORDS)) 		
			deleteCount = db.delete(MySQLiteOpenHelper.TABLE_BET_RECORDS, selection, selectionArgs);
		else if(uri.equals(CONTENT_URI_TOTO_ORDER)) 
			deleteCount = db.delete(MySQLiteOpenHelper.TABLE_TOTO_ORDER, selection, selectionArgs);
		else
			deleteCount = db.delete(MySQLiteOpenHelper.TABLE_FARMLAND_STATUS, selection, selectionArgs);

		// Notify any observers of the change in the data set.
		getContext().getContentResolver().notifyChange(uri, null);
		return deleteCount;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Open a read / write database to support the transaction.
		SQLiteDatabase db = myOpenHelper.getWritableDatabase();
		// To add empty rows to your database by passing in an empty Content Values object
		// you must use the null column hack parameter to specify the name of the column
		// that can be set to null.
		String nullColumnHack = null;
		long id;
		Uri insertUri = null;
		// Insert the values into the table.
		if (uri.equals(CONTENT_URI_USER_INFO)) {
			id = db.insert(MySQLiteOpenHelper.TABLE_USER_INFO, nullColumnHack, values);
			// insert returns -1 when the row cannot be written, for example empty values with no
			// null column hack. The method then returns null and sends no change notification.
			if (id > -1)
				insertUri = ContentUris
						.withAppendedId(CONTENT_URI_USER_INFO, id);
		} else if (uri.equals(CONTENT_URI_BET_RECORDS)) {
			id = db.insert(MySQLiteOpenHelper.TABLE_BET_RECORDS, nullColumnHack, values);
			if (id > -1)
				insertUri = ContentUris
						.withAppendedId(CONTENT_URI_BET_RECORDS, id);
		} else if (uri.equals(CONTENT_URI_TOTO_ORDER)) {
			id = db.insert(MySQLiteOpenHelper.TABLE_TOTO_ORDER, nullColumnHack, values);
			if (id > -1)
				insertUri = ContentUris
						.withAppendedId(CONTENT_URI_TOTO_ORDER, id);
		} else {
			id = db.insert(MySQLiteOpenHelper.TABLE_FARMLAND_STATUS, nullColumnHack, values);
			if (id > -1)
				insertUri = ContentUris
						.withAppendedId(CONTENT_URI_FARMLAND_STATUS, id);
		}
		// Notify any observers of the change in the data set.
		if (insertUri != null)
			getContext().getContentResolver().notifyChange(insertUri, null);
		return insertUri;
	}

	/**
	 * Updates the routed table, or every row when selection is null. Observers of the given URI
	 * are notified even when no row changed.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Open a read / write database to support the transaction.
		SQLiteDatabase db = myOpenHelper.getWritableDatabase();
		int updateCount = 0;
		if (uri.equals(CONTENT_URI_USER_INFO)) {
			updateCount = db.update(MySQLiteOpenHelper.TABLE_USER_INFO, values, selection,
					selectionArgs);
		} else if (uri.equals(CONTENT_URI_BET_RECORDS)) {
			updateCount = db.update(MySQLiteOpenHelper.TABLE_BET_RECORDS, values, selection,
					selectionArgs);
		} else if (uri.equals(CONTENT_URI_TOTO_ORDER)) {
			updateCount = db.update(MySQLiteOpenHelper.TABLE_TOTO_ORDER, values, selection,
					selectionArgs);
		} else {
			updateCount = db.update(MySQLiteOpenHelper.TABLE_FARMLAND_STATUS, values, selection,
					selectionArgs);
		} 

		// Notify any observers of the change in the data set.
		getContext().getContentResolver().notifyChange(uri, null);
		return updateCount;
	}

	// This class helps open, create, and upgrade the database file.
	private static class MySQLiteOpenHelper extends SQLiteOpenHelper {

		private static final String DATABASE_NAME = "gamblingSpot.db";
		private static final String TABLE_USER_INFO = "userInfo";
		private static final String TABLE_BET_RECORDS = "betRecords";
		private static final String TABLE_TOTO_ORDER = "totoTickets";
		private static final String TABLE_FARMLAND_STATUS = "farmlandStatus";
		/**
		 * Raising this value runs onUpgrade, which drops and recreates all four tables and loses
		 * every stored row. Changes to the create statements or column constants reach existing
		 * databases only that way. User rows start with money_available 600, app_open_times 0,
		 * record_update_status 'NO' and lucky_draw 1 when those columns are omitted. The quoted
		 * defaults are stored as numbers through column affinity.
		 */
		private static final int DATABASE_VERSION = 1;
		// Database creation SQL statement
		private static final String USER_INFO_CREATE = "create table "
				+ TABLE_USER_INFO + " (" + KEY_ID
				+ " integer primary key autoincrement, " + USER_ID + " text, "
				+ DEVICE_ID + " text, " + FIRST_NAME + " text, " + LAST_NAME
				+ " text, " + GENDER + " text, " + AGE + " int, " + NATIONALITY + " text, "
				+ BIRTHDAY + " text, " + EMAIL + " text, " + MONEY_AVAILABLE + " long not null default '600', "
				+ APP_OPEN_TIMES + " int not null default '0', " + RECORD_UPDATE_STATUS + " text not null default 'NO'" 
				+ ", " + LUCKY_DRAW + " int not null default '1');";
		/**
		 * Bet rows carry the same record_update_status column as user info, defaulting to 'NO'.
		 */
		private static final String BET_RECORDS_CREATE = "create table "
				+ TABLE_BET_RECORDS + " (" + KEY_ID
				+ " integer primary key autoincrement, " + BET_TYPE
				+ " text not null, " + BET_RESULT + " int not null, " + PLAY_DATE
				+ " text not null, " + RECORD_UPDATE_STATUS + " text not null default 'NO');";
		/**
		 * This table is named totoTickets, while its URI path is totoOrder.
		 */
		private static final String TOTO_ORDER_CREATE = "create table "
				+ TABLE_TOTO_ORDER + " (" + KEY_ID
				+ " integer primary key autoincrement, " + TYPE
				+ " text not null, " + PRICE + " int not null, "
				+ ORDER_DATE + " text not null, " + TICKET_ID + " text not null );";
		/**
		 * Only farmland_no is required. farmland_status, water_times and fertilizer_timers default
		 * to 0, and start_time defaults to -1. The constant WATER_TIMERS maps to the column
		 * water_times.
		 */
		private static final String FARMLAND_STATUS_CREATE = "create table "
				+ TABLE_FARMLAND_STATUS + " (" + KEY_ID
				+ " integer primary key autoincrement, " + FARMLAND_NO
				+ " int not null, " + FARMLAND_STATUS + " int default 0, "
				+ WATER_TIMERS + " int default 0, " + FERTILIZER_TIMERS + " int default 0, "
				+ START_TIME + " long default -1 );";
		
		public MySQLiteOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// This runs only when the database file does not exist yet, so all four tables are
			// created together.
			db.execSQL(USER_INFO_CREATE);
			db.execSQL(BET_RECORDS_CREATE);
			db.execSQL(TOTO_ORDER_CREATE);
			db.execSQL(FARMLAND_STATUS_CREATE);
			// The screens read the first user row and update the plots by farmland_no 1..12, so
			// those rows are made with the tables. The user row takes its column defaults.
			db.insert(TABLE_USER_INFO, USER_ID, new ContentValues());
			ContentValues values = new ContentValues();
			for (int farmlandNo = 1; farmlandNo <= 12; farmlandNo++) {
				values.put(FARMLAND_NO, farmlandNo);
				db.insert(TABLE_FARMLAND_STATUS, null, values);
			}
		}

		/**
		 * Tables must be dropped before onCreate runs, because its create statements have no IF
		 * NOT EXISTS and fail on a table that still exists.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Log the version upgrade.
			Log.w("TaskDBAdapter",
					"Upgrading from version " + oldVersion + " to " + newVersion
							+ ", which will destroy all old data");
			// Upgrade the existing database to conform to the new version.
			// Multiple previous versions can be handled by comparing oldVersion
			// and newVersion values.
			// The simplest case is to drop the old table and create a new one.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_INFO);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_BET_RECORDS);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOTO_ORDER);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_FARMLAND_STATUS);
			// Create a new one.
			onCreate(db);
		}
	}
}
