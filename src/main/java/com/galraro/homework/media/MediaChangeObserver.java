/*
 * Fills a verification code in from incoming SMS. Once registered, any change under the SMS
 * provider makes it read the newest inbox message. If that message holds a standalone four-digit
 * number, the number is written into the given EditText and the listener is told. Callbacks run on
 * the Handler passed to the constructor, and register and unregister must be called in pairs,
 * since the resolver keeps the observer until it is removed.
 */
package com.galraro.homework.media;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import com.galraro.comm.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the phone's messages: a new one that carries a 4-digit code fills it into the code
 * field and tells the listener.
 */
public class MediaChangeObserver extends ContentObserver {

    public interface ChangeListener {
        void onComplete();
    }

    private static final Uri SMS = Uri.parse("content://sms");
    private static final Uri INBOX = Uri.parse("content://sms/inbox");
    /**
     * Matches four digits with no digit just before or after them. "code 4821." gives 4821, while
     * "123456" gives nothing, because every four-digit run in it touches another digit.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4})(?!\\d)");

    private final Context context;
    private final EditText codeView;
    private final ChangeListener listener;

    public MediaChangeObserver(Context context, Handler handler, EditText codeView, ChangeListener listener) {
        super(handler);
        // The application context is kept instead of the caller's, so a registered observer holds
        // no activity.
        this.context = context.getApplicationContext();
        this.codeView = codeView;
        this.listener = listener;
    }

    public void register() {
        try {
            context.getContentResolver().registerContentObserver(SMS, true, this);
        } catch (SecurityException e) {
            Logger.logException("MediaChangeObserver", e);
        }
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        String code = null;
        // Sorting by date descending puts the newest message first for moveToFirst, and only its
        // body column is read.
        try (Cursor cursor = context.getContentResolver().query(INBOX, new String[]{"body"}, null, null, "date desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                code = findCode(cursor.getString(cursor.getColumnIndexOrThrow("body")));
            }
        } catch (RuntimeException e) {
            Logger.logException("MediaChangeObserver", e);
        }
        if (code != null) {
            codeView.setText(code);
            listener.onComplete();
        }
    }

    /** The first 4-digit number of the message that stands alone, or null. */
    public static String findCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
