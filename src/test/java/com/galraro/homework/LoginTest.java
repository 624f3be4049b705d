/*
 * Tests phone login by SMS code, reached by opening feedback from the user centre, which asks for
 * a login first. Each test opens the phone page, submits a number, and then types or receives the
 * code that server.lastCode reports for that number. A correct code lands on FeedbackFragment with
 * the profile stored in AppPreferences; a wrong one clears the input and stores no profile.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galraro.homework.fragment.FeedbackFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.UserFragment;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.homework.fragment.login.LoginVerifyFragment;
import com.galraro.storage.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.sms.SmsProvider;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private static final String PHONE = "13912345678";

    /** From the start: home, the user centre, feedback, which asks for a login first. */
    private void openPhonePage() {
        openUserCentre();
        click(activity.findViewById(R.id.user_item_feedback_layout));
        waitForPage(LoginPhoneFragment.class);
    }

    /**
     * Text of the TextView with the given id, used for the single-digit code boxes.
     */
    private String box(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theCodeFromTheMessageLogsInAndTheActionCarriesOn() {
        openPhonePage();
        submitPhone(PHONE);
        // The verify page's hint names the phone the code was sent to.
        assertTrue(texts(activity.findViewById(R.id.login_hint_tv)).get(0).contains(PHONE));
        ((EditText) activity.findViewById(R.id.login_register_temp_et)).setText(server.lastCode(PHONE));
        waitForPage(FeedbackFragment.class);
        assertEquals(PHONE, AppPreferences.getUserProfile().getPhoneNo());
        // Back leads from feedback to the user centre and then home, so the login pages are no
        // longer on the back stack.
        activity.onBackPressed();
        waitForPage(UserFragment.class);
        activity.onBackPressed();
        waitForPage(MainFragment.class);
    }

    @Test
    public void anInvalidPhoneCannotBeSentAndAWrongCodeIsRefused() {
        openPhonePage();
        EditText phone = activity.findViewById(R.id.login_phone_et);
        // "1391234567" has ten digits and "23912345678" starts with 2; both must keep submit
        // disabled.
        for (String invalid : new String[]{"1391234567", "23912345678"}) {
            phone.setText(invalid);
            assertFalse(invalid, activity.findViewById(R.id.login_submit_btn).isEnabled());
        }
        submitPhone(PHONE);
        // Resending is disabled right after sending and enabled again after 31 seconds of
        // main-looper time.
        assertFalse(activity.findViewById(R.id.login_resend_verify).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(activity.findViewById(R.id.login_resend_verify).isEnabled());
        // Picks a four-digit code that differs from the one the server issued.
        String wrong = server.lastCode(PHONE).equals("0000") ? "1111" : "0000";
        EditText code = activity.findViewById(R.id.login_register_temp_et);
        // Each typed digit shows in its own box: the third of three digits appears in the third
        // box.
        code.setText(wrong.substring(0, 3));
        assertEquals(String.valueOf(wrong.charAt(2)), box(R.id.login_vefiry_tv3));
        code.setText(wrong);
        waitFor("the refusal", () -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal both the input and the first digit box are empty.
        assertEquals("", code.getText().toString());
        assertEquals("", box(R.id.login_vefiry_tv1));
        assertNull(AppPreferences.getUserProfile());
        assertTrue(page() instanceof LoginVerifyFragment);
    }

    @Test
    public void theCodeFillsItselfFromTheReceivedMessage() {
        // Registers SmsProvider so a message inserted into its inbox reaches whatever the app
        // watches for incoming codes.
        Robolectric.setupContentProvider(SmsProvider.class, SmsProvider.AUTHORITY);
        openPhonePage();
        submitPhone(PHONE);
        ContentValues message = new ContentValues();
        message.put("address", "10690000");
        // The code sits inside the message body, and the app must pick it out to log in with no
        // typing.
        message.put("body", "【作业大师】您的验证码是" + server.lastCode(PHONE) + "，5分钟内有效。");
        activity.getContentResolver().insert(SmsProvider.INBOX, message);
        waitForPage(FeedbackFragment.class);
        assertEquals(PHONE, AppPreferences.getUserProfile().getPhoneNo());
    }
}
