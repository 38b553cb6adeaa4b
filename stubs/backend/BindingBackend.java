// Stand-in for the card-binding backend, the second server the SDK calls (its base URL is the
// system property pay.sdk.bindingBaseUrl): it takes a card with the user's token, checks it (Luhn,
// expiry in the future, CVN length), answers with a binding id, and answers the verification
// polling with the statuses the SDK reads; a card set to need 3-D Secure gets its bank page, served
// here, and finishing that page completes the binding. On success the card joins the user's cards
// in the mobile backend stand-in. Answers: {"status":"success", ...} or an error status
// ({"status":"expired_card"}, {"status":"error","code":...}).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class BindingBackend {

    /** A card being bound: its owner, its number and where its verification stands. */
    static final class Binding {
        final MobileBackend.User user;
        final String number;
        final String outcome;
        boolean challengePassed;
        boolean challengeReported;

        Binding(MobileBackend.User user, String number, String outcome) {
            this.user = user;
            this.number = number;
            this.outcome = outcome;
        }
    }

    /** What verifying a card number ends in: "3ds" for a bank page first, or a decline status. */
    public final Map<String, String> outcomes = new ConcurrentHashMap<>();

    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();

    private final MobileBackend accounts;

    private final HttpServer server;

    public BindingBackend(MobileBackend accounts) throws IOException {
        this.accounts = accounts;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public BindingBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/3ds/")) {
                challenge(exchange, path.substring("/3ds/".length()));
                return;
            }
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            MobileBackend.User user = authorization == null || !authorization.startsWith("OAuth ")
                    ? null : accounts.usersByToken.get(authorization.substring("OAuth ".length()));
            if (user == null) {
                send(exchange, 401, new JSONObject().put("status", "error").put("code", "unauthorized"));
            } else if (path.equals("/v1/bind_card")) {
                bind(exchange, user, body);
            } else if (path.equals("/v1/verify_binding")) {
                verify(exchange, user, body.optString("binding_id"));
            } else {
                send(exchange, 404, new JSONObject().put("status", "error").put("code", "not_found"));
            }
        } catch (JSONException e) {
            sendBytes(exchange, 400, "{\"status\":\"error\",\"code\":\"invalid_request\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void bind(HttpExchange exchange, MobileBackend.User user, JSONObject card) throws IOException, JSONException {
        String number = card.optString("card_number").replace(" ", "");
        if (!luhn(number)) {
            send(exchange, 400, json("error", "invalid_card_number"));
            return;
        }
        Calendar now = Calendar.getInstance();
        int month = Integer.parseInt(card.optString("expiration_month", "0"));
        int year = 2000 + Integer.parseInt(card.optString("expiration_year", "0"));
        if (month < 1 || month > 12 || year < now.get(Calendar.YEAR)
                || year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1) {
            send(exchange, 400, new JSONObject().put("status", "expired_card"));
            return;
        }
        if (card.optString("cvn").length() != (number.startsWith("34") || number.startsWith("37") ? 4 : 3)) {
            send(exchange, 400, json("error", "invalid_cvn"));
            return;
        }
        String id = "binding-" + UUID.randomUUID();
        bindings.put(id, new Binding(user, number, outcomes.get(number)));
        send(exchange, 200, new JSONObject().put("status", "success").put("binding_id", id));
    }

    private void verify(HttpExchange exchange, MobileBackend.User user, String id) throws IOException, JSONException {
        Binding binding = bindings.get(id);
        if (binding == null || binding.user != user) {
            send(exchange, 404, json("error", "binding_not_found"));
        } else if ("3ds".equals(binding.outcome) && !binding.challengePassed) {
            send(exchange, 200, new JSONObject().put("status", "wait_for_notification").put("redirect_url", baseUrl() + "3ds/" + id));
        } else if ("3ds".equals(binding.outcome) && !binding.challengeReported) {
            binding.challengeReported = true;
            send(exchange, 200, new JSONObject().put("status", "wait_for_notification").put("challenge_status", "success"));
        } else if (binding.outcome != null && !"3ds".equals(binding.outcome)) {
            send(exchange, 200, new JSONObject().put("status", binding.outcome));
        } else {
            if (accounts.cardById(user, id) == null) {
                accounts.addCard(user, id, network(binding.number), binding.number.substring(binding.number.length() - 4));
            }
            send(exchange, 200, new JSONObject().put("status", "success"));
        }
    }

    /** The bank's page; its button posts to finish, which completes the check. */
    private void challenge(HttpExchange exchange, String rest) throws IOException {
        boolean finish = rest.endsWith("/finish");
        Binding binding = bindings.get(finish ? rest.substring(0, rest.length() - "/finish".length()) : rest);
        if (binding == null) {
            sendHtml(exchange, 404, "<html><body>No such check</body></html>");
            return;
        }
        if (finish) {
            binding.challengePassed = true;
            sendHtml(exchange, 200, "<html><body>Confirmed. You can close this page.</body></html>");
        } else {
            sendHtml(exchange, 200, "<html><body><form method=\"post\" action=\"/3ds/" + rest + "/finish\">"
                    + "<button type=\"submit\">Confirm</button></form></body></html>");
        }
    }

    private static String network(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("220")) {
            return "MIR";
        }
        if (number.startsWith("34") || number.startsWith("37")) {
            return "AMEX";
        }
        return "MASTERCARD";
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static JSONObject json(String status, String code) throws JSONException {
        return new JSONObject().put("status", status).put("code", code);
    }

    private static void send(HttpExchange exchange, int code, JSONObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(exchange, code, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange exchange, int code, String html) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        sendBytes(exchange, code, html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
