// Part of the stand-in server written for this project (the organisation's server cannot be had): its own certificate.
package standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A self-signed certificate for 127.0.0.1 and localhost, made once per JVM with the JDK's keytool into a temp
 * key store, and the trust store that holds only that certificate. TLS comes from whichever security provider the
 * host put first (under Robolectric that is Conscrypt, whose EC parameters the JDK's own TLS cannot start with).
 */
final class Tls {
    static final char[] PASSWORD = "standin".toCharArray();
    private static Tls instance;

    final File keyStoreFile;
    final File trustStoreFile;
    final X509Certificate certificate;
    final SSLContext serverContext;
    final X509TrustManager trustManager;

    private Tls() throws IOException, GeneralSecurityException {
        File dir = java.nio.file.Files.createTempDirectory("standin-tls").toFile();
        keyStoreFile = new File(dir, "server.p12");
        trustStoreFile = new File(dir, "trust.p12");
        dir.deleteOnExit();
        keyStoreFile.deleteOnExit();
        trustStoreFile.deleteOnExit();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", keyStoreFile.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0 || !keyStoreFile.isFile()) {
                throw new IOException(keytool + " could not make the stand-in's certificate");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD);
        }
        certificate = (X509Certificate) keyStore.getCertificate("standin");

        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("standin", certificate);
        try (OutputStream out = new FileOutputStream(trustStoreFile)) {
            trustStore.store(out, PASSWORD);
        }
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustFactory.init(trustStore);
        trustManager = (X509TrustManager) trustFactory.getTrustManagers()[0];

        KeyManagerFactory keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyFactory.init(keyStore, PASSWORD);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyFactory.getKeyManagers(), null, null);
    }

    static synchronized Tls get() throws IOException, GeneralSecurityException {
        if (instance == null) {
            instance = new Tls();
        }
        return instance;
    }

    /** A client context that trusts the stand-in's certificate only. */
    SSLContext clientContext() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{trustManager}, null);
        return context;
    }
}
