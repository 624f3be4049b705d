/*
 * Tests three library pieces on their own: AesCipher round trips and rejections, EventLog delivery
 * to ApiServer, and an ApiRequest made over HTTPS against the local ApiServer. The HTTPS test
 * reuses NetworkTest's Recorder to capture the reply and clears the base-URL property afterwards.
 */
package com.galraro.homework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.galraro.comm.crypto.AesCipher;
import com.galraro.comm.eventlog.EventLog;
import com.galraro.comm.eventlog.UserEvent;
import com.galraro.comm.web.NetworkManager;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.request.ApiRequest;
import com.yolanda.nohttp.RequestMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.AEADBadTagException;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends AppTestSupport {

    @Test
    public void aesDecryptsWhatItEncryptsAndRefusesAWrongKeyOrBrokenInput() throws Exception {
        AesCipher cipher = new AesCipher();
        String secret = cipher.encrypt("第3页 answer");
        // The cipher text comes out as lowercase hex.
        assertTrue(secret.matches("[0-9a-f]+"));
        // Encrypting the same text twice gives different output, so equal secrets cannot be
        // spotted by equal cipher text.
        assertNotEquals(secret, cipher.encrypt("第3页 answer"));
        assertEquals("第3页 answer", cipher.decrypt(secret));
        byte[] data = "13800000001".getBytes(StandardCharsets.UTF_8);
        // The byte-array overloads round trip as well.
        assertArrayEquals(data, cipher.decrypt(cipher.encrypt(data)));

        AesCipher other = new AesCipher("ANOTHER_KEY_1234");
        // A cipher with a different 16-character key must fail with some GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> other.decrypt(secret));
        // Dropping the first two hex characters removes one byte, and the authentication tag check
        // must then fail.
        assertThrows(AEADBadTagException.class, () -> cipher.decrypt(secret.substring(2)));
        // A five-character key is refused when the cipher is built, while the 16-character key
        // above is accepted.
        assertThrows(InvalidKeyException.class, () -> new AesCipher("short"));
    }

    @Test
    public void loggedEventsReachTheServerOnceAFileIsFull() {
        launch();
        // Ten events are logged; the test expects them on the server only once the event file
        // fills.
        for (int i = 0; i < 10; i++) {
            EventLog.log(new UserEvent("search_click", "{\"page\":" + i + "}"));
        }
        waitFor("ten events", () -> server.events().size() == 10);
        // Each line the server receives ends with a tab followed by the event name.
        assertTrue(server.events().get(0).endsWith("\tsearch_click"));
        // Sent event files, named with the "event_" prefix, are deleted from the app's files
        // directory.
        waitFor("the sent files removed", () -> activity.getFilesDir().listFiles((dir, name) -> name.startsWith("event_")).length == 0);
    }

    @Test
    public void aRequestOverHttpsTrustsTheAppsCertificate() throws Exception {
        // Port from the stub.port system property, 18931 when it is not set.
        int port = Integer.getInteger("stub.port", 18931);
        // Set before the server starts and cleared in finally, so later tests do not inherit the
        // HTTPS base URL.
        System.setProperty("homework.base_url", "https://127.0.0.1:" + port);
        try {
            ApiServer.start();
            NetworkTest.Recorder reply = new NetworkTest.Recorder();
            ApiRequest request = new ApiRequest("https://127.0.0.1:" + port + "/url_10005", RequestMethod.GET, null, reply);
            // The request checks the server certificate against the app's local keystore.
            assertTrue(request.isCertificateLocalKeystore());
            request.setDataType(VersionBean.class);
            NetworkManager.execute(request);
            waitFor("the reply", () -> reply.finished);
            assertNull(reply.error);
            // The version reply's app URL is built on the HTTPS base URL.
            assertTrue(((VersionBean) reply.result).getAppUrl().startsWith("https://127.0.0.1:" + port));
        } finally {
            System.clearProperty("homework.base_url");
        }
    }
}
