/*
 * Stand-in backend (not the app's real servers): one HTTPS server on 127.0.0.1:443 that answers
 * the app's GraphQL API, the store's REST services and reverse geocoding. The app keeps its own
 * URLs: the JVM resolves their host names to this machine through stubs/backend/hosts
 * (-Djdk.net.hosts.file) and trusts this server's key through stubs/backend/standin.p12
 * (-Djavax.net.ssl.trustStore). Started once per JVM, before Robolectric installs Conscrypt.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.logging.Logger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    private static final Logger LOG = Logger.getLogger("backend");
    private static HttpsServer server;
    static Schema schema;
    static StoreRest store;

    /** Starts the server unless it (or another copy of it) already runs. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Path dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        schema = new Schema(dir.resolve("seed.json"));
        store = new StoreRest(schema);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("standin.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), Integer.getInteger("backend.port", 443)), 0);
        } catch (BindException e) {
            LOG.info("stand-in backend: port in use, taken as already running");
            return;
        }
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", BackendServer::handle);
        s.start();
        server = s;
        LOG.info("stand-in backend listening on " + s.getAddress());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        int status = 200;
        String answer;
        synchronized (BackendServer.class) {
            if (path.endsWith("/graphql") && exchange.getRequestMethod().equals("POST")) {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String operation = request.has("operationName") && !request.get("operationName").isJsonNull() ? request.get("operationName").getAsString() : null;
                JsonObject variables = request.has("variables") && request.get("variables").isJsonObject() ? request.getAsJsonObject("variables") : null;
                String document = request.has("query") ? request.get("query").getAsString() : "";
                answer = GraphQl.execute(schema, document, operation, variables, new GraphQl.Request(token)).toString();
                LOG.info("graphql " + host + " " + operation);
            } else {
                JsonObject json = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
                java.util.Map<String, String> params = StoreRest.params(exchange.getRequestURI().getRawQuery());
                exchange.getRequestHeaders().forEach((k, v) -> params.putIfAbsent(k.toLowerCase(), v.get(0)));
                JsonElement rest = store.answer(exchange.getRequestMethod(), host, path, json, params, new GraphQl.Request(token));
                answer = rest == null ? null : rest.toString();
                LOG.info((rest == null ? "404 " : "rest ") + exchange.getRequestMethod() + " " + host + path);
            }
            if (answer == null) {
                status = 404;
                answer = "{\"message\":\"not served by the stand-in backend: " + exchange.getRequestMethod() + " " + host + path + "\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
