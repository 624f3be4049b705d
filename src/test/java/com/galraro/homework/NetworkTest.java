/*
 * Tests ApiRequest sent through NetworkManager to ApiServer, capturing the outcome with Recorder,
 * a RequestHook that keeps the success body, the failure message and whether onFinish ran. send
 * sets the expected bean type, executes the request and waits for onFinish, so the fields are read
 * only after the request has ended. LibraryTest reuses Recorder for its HTTPS request.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galraro.comm.web.NetworkManager;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.request.ApiRequest;
import com.galraro.urls.UrlConfig;
import com.yolanda.nohttp.RequestMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestSupport {

    /** Records what reaches a request's hook. */
    static class Recorder extends RequestHook {
        /**
         * Bean passed to onSuccess, still null when the request failed.
         */
        Object result;
        String error;
        /**
         * Set by onFinish, which the tests wait for before reading result or error.
         */
        boolean finished;

        @Override
        public void onBegin() {
        }

        @Override
        public void onSuccess(Object body) {
            result = body;
        }

        @Override
        public void onFailure(String message) {
            error = message;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    private Recorder send(ApiRequest request, Class<?> type) {
        // The cast means send only takes requests built with a Recorder hook, as request() builds
        // them.
        Recorder recorder = (Recorder) request.getRequestHook();
        request.setDataType(type);
        NetworkManager.execute(request);
        waitFor("the reply", () -> recorder.finished);
        return recorder;
    }

    private static ApiRequest request(String url) {
        return new ApiRequest(url, RequestMethod.GET, null, new Recorder());
    }

    @Test
    public void aSignedRequestIsReadIntoItsBean() {
        Recorder r = send(request(UrlConfig.getFullUrl("url_10005")), VersionBean.class);
        assertNull(r.error);
        VersionBean version = (VersionBean) r.result;
        assertEquals(1, version.getVersion());
        // The version bean's app URL points at the APK file the server serves under /files/.
        assertTrue(version.getAppUrl().endsWith("/files/" + ApiServer.APK_NAME));
    }

    @Test
    public void failuresReachTheHookWithTheirMessage() {
        // a reply whose statusCode is not 0
        assertEquals("请先登录", send(request(UrlConfig.getFullUrl("url_10006")), VersionBean.class).error);
        // a reply that is no bean
        Recorder broken = send(request(UrlConfig.getBaseUrl() + "/images/cover1.png"), VersionBean.class);
        // A body that is not the bean leaves result null and gives a non-empty error message.
        assertNull(broken.result);
        assertTrue(broken.error != null && !broken.error.isEmpty());
        // no server
        ApiServer.stopRunning();
        // With the server stopped, the same request fails with a non-empty message and no result.
        Recorder down = send(request(UrlConfig.getFullUrl("url_10005")), VersionBean.class);
        assertNull(down.result);
        assertTrue(down.error != null && !down.error.isEmpty());
    }
}
