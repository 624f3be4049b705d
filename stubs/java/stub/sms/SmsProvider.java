package stub.sms;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's message store (authority "sms"), which Robolectric lacks: received
 * messages (address, body, date) kept in memory, newest first; an insert tells the observers of
 * content://sms. The start command and the tests register it and insert the message the API
 * server stand-in sent.
 */
public class SmsProvider extends ContentProvider {

    public static final String AUTHORITY = "sms";
    public static final Uri INBOX = Uri.parse("content://sms/inbox");

    private final List<Object[]> messages = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {"_id", "address", "body", "date"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = messages.size() - 1; i >= 0; i--) {
            cursor.addRow(messages.get(i));
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = messages.size() + 1;
        messages.add(new Object[]{id, values.getAsString("address"), values.getAsString("body"), System.currentTimeMillis()});
        Uri row = ContentUris.withAppendedId(INBOX, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android-dir/mms-sms";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
