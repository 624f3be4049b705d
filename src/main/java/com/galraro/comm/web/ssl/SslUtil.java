/*
 * Builds the TLS context for requests that use the local keystore. It reads one X.509 certificate
 * from the app assets and puts it alone in an empty PKCS12 key store. That store then backs both
 * the key managers and the trust managers. hostnameVerifier accepts a connection only when the
 * host name matches the host of UrlConfig.getBaseUrl().
 */
package com.galraro.comm.web.ssl;

import android.annotation.SuppressLint;

import com.ali.fixHelper;
import com.galraro.comm.AppContext;
import com.galraro.comm.Logger;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import com.galraro.urls.UrlConfig;
import java.net.URI;

public class SslUtil {
    public static final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        static {
            fixHelper.fixfunc(new int[]{1283, 1});
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // String.equals is exact, so any other host, or the same host in different letter
            // case, is rejected.
            return hostname.equals(URI.create(UrlConfig.getBaseUrl()).getHost());
        }
    };
    private static TrustManager trustManager = new X509TrustManager() {
        static {
            fixHelper.fixfunc(new int[]{1403, 1404, 1405});
        }

        @Override
        public native void checkClientTrusted(X509Certificate[] chain, String trustType);

        @Override
        public native void checkServerTrusted(X509Certificate[] chain, String trustType);

        @Override
        public native X509Certificate[] getAcceptedIssuers();
    };

    @SuppressLint("TrulyRandom")
    public static SSLContext createSslContext() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            InputStream ins = AppContext.getContext().getAssets().open("homeworkmaster.crt");
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate ca = certificateFactory.generateCertificate(ins);

            // Create a KeyStore containing our trusted CAs
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // Loading with a null stream and a null password creates an empty store that is ready
            // for entries.
            keyStore.load(null, null);

            keyStore.setCertificateEntry("trust", ca);

            Logger.debug("sampleco_req", "Certificate publickey = " + ((X509Certificate) ca).getPublicKey().toString());

            // Create a KeyManager that uses our trustStore
            String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(kmfAlgorithm);
            // The store holds only a certificate entry, so these key managers have no private key
            // to present as a client.
            kmf.init(keyStore, null);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Server chains are trusted only when they lead to the single certificate stored under
            // the alias trust.
            tmf.init(keyStore);

            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            // Any failure is printed and the context is returned as it is. That is null if
            // getInstance failed; otherwise the context may be uninitialised, and its
            // getSocketFactory then throws IllegalStateException.
            e.printStackTrace();
        }

        return sslContext;
    }

}
