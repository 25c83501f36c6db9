/*
 * main calls start, which reads settings.json once, takes the listening port from the text after
 * the last colon of check_host, and wraps the socket in the context from tls(); the one keystore
 * serves as both key store and trust store, and both handlers reply through answer.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Replacement for the web screen's config and user-check server, which can't be had here. Over TLS
 * with the self-signed stubs/server.p12, on this machine only, at the check_host that
 * stubs/settings.json names: GET /raw/settings serves that file; POST /api/user/check/v3/ answers
 * {"link": ...}, a link on this server made from the posted body.
 * Run: java stubs/java/stubs/ConfigServer.java (from the project root)
 */
public final class ConfigServer {
    public static final char[] PASSWORD = "changeit".toCharArray();

    // This server's certificate, trusted by the runs that talk to it.
    public static SSLContext tls(final String dir) throws Exception {
        var keys = KeyStore.getInstance("PKCS12");
        try (var in = new FileInputStream(dir + "/server.p12")) {
            keys.load(in, PASSWORD);
        }
        var keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, PASSWORD);
        var trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(keys);
        var context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    public static HttpsServer start(final String dir) throws Exception {
        var settings = Files.readString(Path.of(dir, "settings.json"));
        var host = settings.replaceAll("(?s).*\"check_host\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        var server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(host.substring(host.lastIndexOf(':') + 1))), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(dir)));
        server.createContext("/raw/settings", exchange -> answer(exchange, settings));
        server.createContext("/api/user/check/v3/", exchange -> {
            var posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, "{\"link\": \"https://" + host + "/land?check=" + URLEncoder.encode(posted, StandardCharsets.UTF_8) + "\"}");
        });
        server.start();
        return server;
    }

    public static void answer(final HttpExchange exchange, final String body) throws java.io.IOException {
        var bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(final String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs");
        System.out.println("Config server on https://127.0.0.1, settings from stubs/settings.json");
    }
}
