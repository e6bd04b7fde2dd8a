// Stand-in for the three outside servers the app talks to, served on 127.0.0.1 from the data files
// in stubs/data (read at start):
//  - /msspa/...      the health service's sign-in and push-registration service (signin.json): login
//                    page that redirects to the app's scheme with a token, basic user data for a token
//                    it issued, device ids, token revocation, push device register/remove;
//  - /cima/rest/...  the medicines server behind CimaAPI (medicines.json, looked up by national code),
//                    and /cima/docs/... the leaflets its answers link to, made from the same data;
//  - /api/v1.0/...   the prescriptions server behind SspaAPI (prescriptions.json, by the NUHSA of the
//                    user whose token the Authorization header carries).
// start() binds a free port, points the app at it through ServerSetting and returns the base URL.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final String TOKEN_TYPE = "Bearer";

    private static StubServer sRunning;

    private final JsonObject mSignIn;
    private final JsonArray mMedicines;
    private final JsonObject mPrescriptions;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final String mBaseUrl;

    /**
     * Issued access token -> user (of signin.json).
     */
    private final Map<String, JsonObject> mTokens = new ConcurrentHashMap<>();
    /**
     * Device id -> the service's id for it.
     */
    private final Map<String, String> mDeviceIds = new ConcurrentHashMap<>();
    /**
     * Device id -> its push registration.
     */
    private final Map<String, Map<String, String>> mPushDevices = new ConcurrentHashMap<>();

    private StubServer(File dataDir) throws IOException {
        mSignIn = read(new File(dataDir, "signin.json")).getAsJsonObject();
        mMedicines = read(new File(dataDir, "medicines.json")).getAsJsonArray();
        mPrescriptions = read(new File(dataDir, "prescriptions.json")).getAsJsonObject();

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/msspa/", exchange -> handle(exchange, this::signIn));
        mServer.createContext("/cima/", exchange -> handle(exchange, this::medicines));
        mServer.createContext("/api/v1.0/", exchange -> handle(exchange, this::prescriptions));
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /**
     * Starts the server (once) on a free port of 127.0.0.1 with the data of stubs/data, and sets the
     * ServerSetting property to it. Returns its base URL.
     */
    public static synchronized String start() {
        if (sRunning == null) {
            try {
                sRunning = new StubServer(new File(System.getProperty("user.dir"), "stubs/data"));
            } catch (IOException e) {
                throw new IllegalStateException("Stand-in server could not start", e);
            }
            sRunning.mServer.start();
        }
        System.setProperty(ServerSetting.PROPERTY, sRunning.mBaseUrl);
        return sRunning.mBaseUrl;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning.mExecutor.shutdownNow();
            sRunning = null;
            System.clearProperty(ServerSetting.PROPERTY);
        }
    }

    /**
     * Whether the push service holds a registration for this device id.
     */
    public static synchronized boolean isPushRegistered(String idDevice) {
        return sRunning != null && sRunning.mPushDevices.containsKey(idDevice);
    }

    /**
     * The NUHSA of the user this device id's push registration was made for ("" for none), or
     * null when it has none.
     */
    public static synchronized String pushUser(String idDevice) {
        Map<String, String> registration = sRunning == null ? null : sRunning.mPushDevices.get(idDevice);
        return registration == null ? null : registration.get("nuhsa");
    }

    /* SIGN-IN AND PUSH SERVICE */

    private Reply signIn(HttpExchange exchange, String path, Map<String, String> params) {
        switch (path) {
            case "/msspa/authorize":
                return loginPage(params);
            case "/msspa/login":
                return login(params);
            case "/msspa/config": {
                JsonObject client = client(params.get("clientId"), params.get("appId"));
                return client == null ? error(403, "CL01", "Cliente no autorizado") : Reply.json(200, client.get("loginMethods").toString());
            }
            case "/msspa/users/basic": {
                JsonObject user = userOf(exchange);
                if (user == null) {
                    return error(401, "TK00", "Token no válido o caducado");
                }
                // In the order the app reads it: NUHSA, birth date, name, surnames.
                JsonObject data = new JsonObject();
                data.add("nuhsa", user.get("nuhsa"));
                data.add("birthDate", user.get("birthDate"));
                data.add("name", user.get("name"));
                data.add("firstSurname", user.get("firstSurname"));
                data.add("secondSurname", user.get("secondSurname"));
                data.add("languageId", user.get("languageId"));
                return Reply.json(200, data.toString());
            }
            case "/msspa/devices": {
                if (client(params.get("clientId"), null) == null) {
                    return error(403, "CL01", "Cliente no autorizado");
                }
                String idDevice = params.get("idDevice");
                if (idDevice == null || idDevice.isEmpty()) {
                    return error(400, "ID01", "Falta el identificador del dispositivo");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("idDeviceMSSPA", mDeviceIds.computeIfAbsent(idDevice, id -> UUID.randomUUID().toString()));
                return Reply.json(200, answer.toString());
            }
            case "/msspa/token/revoke": {
                String token = token(exchange);
                if (token == null || mTokens.remove(token) == null) {
                    return error(401, "TK00", "Token no válido o caducado");
                }
                return Reply.json(200, "{}");
            }
            case "/msspa/push/devices":
                return registerPush(exchange, params);
            case "/msspa/push/devices/remove": {
                if (!pushAppKnown(params)) {
                    return error(403, "AP01", "Aplicación no autorizada");
                }
                if (mPushDevices.remove(params.getOrDefault("idDevice", "")) == null) {
                    return error(404, "PU01", "Dispositivo no registrado");
                }
                return Reply.json(200, "{}");
            }
            default:
                return error(404, "WS04", "No existe " + path);
        }
    }

    private Reply loginPage(Map<String, String> params) {
        JsonObject client = client(params.get("client_id"), params.get("redirect_uri"));
        if (client == null) {
            return Reply.html(400, "<html><body><p>Cliente no autorizado</p></body></html>");
        }
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Acceso</title></head><body>"
                + "<form method=\"post\" action=\"login\">"
                + "<p><label>Usuario <input name=\"user\"></label></p>"
                + "<p><label>Contraseña <input name=\"password\" type=\"password\"></label></p>");
        for (String name : new String[]{"client_id", "redirect_uri", "id_device", "state"}) {
            page.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(escapeHtml(params.getOrDefault(name, ""))).append("\">");
        }
        page.append("<p><button type=\"submit\">Entrar</button></p></form></body></html>");
        return Reply.html(200, page.toString());
    }

    /**
     * Ends on the app's scheme: status=ok with a new token for a known user and password,
     * status=error with a message otherwise.
     */
    private Reply login(Map<String, String> params) {
        String redirectUri = params.get("redirect_uri");
        if (client(params.get("client_id"), redirectUri) == null) {
            return Reply.html(400, "<html><body><p>Cliente no autorizado</p></body></html>");
        }
        JsonObject user = null;
        for (JsonElement element : mSignIn.getAsJsonArray("users")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("user").getAsString().equals(params.get("user"))
                    && candidate.get("password").getAsString().equals(params.get("password"))) {
                user = candidate;
            }
        }
        String query;
        if (user == null) {
            query = "status=error&message=" + encode("Usuario o contraseña incorrectos");
        } else {
            String token = UUID.randomUUID().toString();
            mTokens.put(token, user);
            query = "status=ok&accessToken=" + encode(token) + "&tokenType=" + TOKEN_TYPE;
        }
        return Reply.redirect(redirectUri + "://login?" + query);
    }

    private Reply registerPush(HttpExchange exchange, Map<String, String> params) {
        if (client(params.get("clientId"), null) == null || !pushAppKnown(params)) {
            return error(403, "AP01", "Aplicación no autorizada");
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = null;
        if (authorization != null && !authorization.isEmpty()) {
            user = userOf(exchange);
            if (user == null) {
                return error(401, "TK00", "Token no válido o caducado");
            }
        }
        String idDevice = params.getOrDefault("idDevice", "");
        if (idDevice.isEmpty() && params.getOrDefault("idDeviceMSSPA", "").isEmpty()) {
            return error(400, "ID01", "Falta el identificador del dispositivo");
        }
        Map<String, String> registration = new HashMap<>(params);
        registration.remove("secretKey");
        registration.put("nuhsa", user == null ? "" : user.get("nuhsa").getAsString());
        mPushDevices.put(idDevice, registration);
        return Reply.json(200, "{}");
    }

    /**
     * The client with this id, and with this app id when one is given.
     */
    private JsonObject client(String clientId, String appId) {
        for (JsonElement element : mSignIn.getAsJsonArray("clients")) {
            JsonObject client = element.getAsJsonObject();
            if (client.get("clientId").getAsString().equals(clientId)
                    && (appId == null || client.get("appId").getAsString().equals(appId))) {
                return client;
            }
        }
        return null;
    }

    private boolean pushAppKnown(Map<String, String> params) {
        for (JsonElement element : mSignIn.getAsJsonArray("pushApps")) {
            JsonObject app = element.getAsJsonObject();
            if (app.get("appId").getAsString().equals(params.get("appId"))
                    && app.get("secretKey").getAsString().equals(params.get("secretKey"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The token of an Authorization header "Bearer token".
     */
    private static String token(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith(TOKEN_TYPE + " ")) {
            return null;
        }
        return authorization.substring(TOKEN_TYPE.length() + 1).trim();
    }

    private JsonObject userOf(HttpExchange exchange) {
        String token = token(exchange);
        return token == null ? null : mTokens.get(token);
    }

    /* MEDICINES SERVER */

    private Reply medicines(HttpExchange exchange, String path, Map<String, String> params) {
        if (path.equals("/cima/rest/medicamento")) {
            JsonObject medicine = medicineByNationalCode(params.get("cn"));
            // An unknown code gets an empty medicine: no name and no national code.
            return Reply.json(200, medicine == null ? "{}" : withAbsoluteDocs(medicine).toString());
        }
        if (path.startsWith("/cima/docs/")) {
            for (JsonElement element : mMedicines) {
                JsonObject medicine = element.getAsJsonObject();
                for (JsonElement doc : arrayOf(medicine, "docs")) {
                    if (path.equals(text(doc.getAsJsonObject(), "url")) || path.equals(text(doc.getAsJsonObject(), "urlHtml"))) {
                        return path.endsWith(".pdf") ? Reply.pdf(leafletPdf(leafletLines(medicine))) : Reply.html(200, leafletHtml(leafletLines(medicine)));
                    }
                }
            }
        }
        return Reply.html(404, "<html><body><p>No encontrado</p></body></html>");
    }

    private JsonObject medicineByNationalCode(String nationalCode) {
        for (JsonElement element : mMedicines) {
            JsonObject medicine = element.getAsJsonObject();
            for (JsonElement presentation : arrayOf(medicine, "presentaciones")) {
                if (presentation.getAsJsonObject().get("cn").getAsString().equals(nationalCode)) {
                    return medicine;
                }
            }
        }
        return null;
    }

    /**
     * The data names the leaflets by path on this server; the answer gives their full URLs.
     */
    private JsonObject withAbsoluteDocs(JsonObject medicine) {
        JsonObject answer = medicine.deepCopy();
        String host = mBaseUrl.substring(0, mBaseUrl.length() - 1);
        for (JsonElement doc : arrayOf(answer, "docs")) {
            for (String field : new String[]{"url", "urlHtml"}) {
                String url = text(doc.getAsJsonObject(), field);
                if (url != null && url.startsWith("/")) {
                    doc.getAsJsonObject().addProperty(field, host + url);
                }
            }
        }
        return answer;
    }

    private static List<String> leafletLines(JsonObject medicine) {
        List<String> lines = new ArrayList<>();
        lines.add("Prospecto: " + text(medicine, "nombre"));
        lines.add("Principios activos: " + text(medicine, "pactivos"));
        lines.add("Dosis: " + text(medicine, "dosis"));
        for (JsonElement way : arrayOf(medicine, "viasAdministracion")) {
            lines.add("Vía de administración: " + text(way.getAsJsonObject(), "nombre"));
        }
        lines.add("Titular: " + text(medicine, "labtitular"));
        return lines;
    }

    private static String leafletHtml(List<String> lines) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (String line : lines) {
            html.append("<p>").append(escapeHtml(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /**
     * A one-page PDF with the lines in Helvetica.
     */
    private static byte[] leafletPdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 40 800 Td 16 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /* PRESCRIPTIONS SERVER */

    private Reply prescriptions(HttpExchange exchange, String path, Map<String, String> params) {
        if (!path.equals("/api/v1.0/usuarios/historia/prescripciones")) {
            return error(404, "WS04", "No existe " + path);
        }
        JsonObject user = userOf(exchange);
        if (user == null) {
            return error(401, "TK00", "Token no válido o caducado");
        }
        boolean onlyActive = "true".equals(params.get("activas"));
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray answer = new JsonArray();
        JsonElement prescriptions = mPrescriptions.get(user.get("nuhsa").getAsString());
        if (prescriptions != null) {
            for (JsonElement element : prescriptions.getAsJsonArray()) {
                String end = text(element.getAsJsonObject(), "fechaFinTto");
                if (!onlyActive || end == null || end.compareTo(today) >= 0) {
                    answer.add(element);
                }
            }
        }
        return Reply.json(200, answer.toString());
    }

    /* HTTP */

    private interface Route {
        Reply answer(HttpExchange exchange, String path, Map<String, String> params) throws IOException;
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final String location;

        private Reply(int status, String contentType, byte[] body, String location) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.location = location;
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply pdf(byte[] pdf) {
            return new Reply(200, "application/pdf", pdf, null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/plain; charset=utf-8", new byte[0], location);
        }
    }

    private static Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return Reply.json(status, error.toString());
    }

    private void handle(HttpExchange exchange, Route route) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Reply reply;
            try {
                reply = route.answer(exchange, exchange.getRequestURI().getPath(), params);
            } catch (RuntimeException e) {
                reply = error(500, "WS00", String.valueOf(e.getMessage()));
            }
            if (reply.location != null) {
                exchange.getResponseHeaders().set("Location", reply.location);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void parse(String encoded, Map<String, String> params) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            params.put(name, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /* HELPERS */

    private JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static JsonArray arrayOf(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escapeHtml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
