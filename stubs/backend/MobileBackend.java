// Stand-in for the payment SDK's mobile backend: a small HTTP server on this machine that keeps
// users (each with a token), their cards, merchants and orders in memory and answers every request
// the SDK sends (user cards, user info and its avatar, order validation, checkout, payment check,
// card sync) in the backend's envelope: {"status":"success","code":200,"data":{...}}, or
// {"status":"fail","code":N,"data":{"message":"<one of app.util.ErrorMessage>"}}.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobileBackend {

    /** A user of the payment service. */
    public static final class User {
        public final String uid;
        public final String name;
        public final String token;
        public final int avatarColor;
        public final List<JSONObject> cards = new ArrayList<>();

        User(String uid, String name, String token, int avatarColor) {
            this.uid = uid;
            this.name = name;
            this.token = token;
            this.avatarColor = avatarColor;
        }
    }

    /** A merchant: its id, name, the origin it validates from and its gateways. */
    public static final class Merchant {
        public final String id;
        public final String name;
        public final String origin;
        public final List<String> gateways;

        Merchant(String id, String name, String origin, List<String> gateways) {
            this.id = id;
            this.name = name;
            this.origin = origin;
            this.gateways = gateways;
        }
    }

    /** Error answers: the HTTP code and the message the SDK maps. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final BigDecimal AMOUNT_LIMIT = new BigDecimal("100000");

    public static final List<String> CURRENCIES = Arrays.asList("RUB", "USD", "EUR", "KZT", "BYN", "UZS");

    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();

    public final Map<String, Merchant> merchants = new ConcurrentHashMap<>();

    /** Validated orders by merchant and order id; paid ones by their payment token. */
    public final Map<String, JSONObject> orders = new ConcurrentHashMap<>();

    public final Map<String, JSONObject> payments = new ConcurrentHashMap<>();

    private final HttpServer server;

    /** The backend started last in this process; the sign-in stand-in reads its users' tokens. */
    public static volatile MobileBackend running;

    public MobileBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public MobileBackend start() {
        server.start();
        running = this;
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the SDK is pointed at (system property pay.sdk.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public User addUser(String uid, String name, int avatarColor) {
        User user = new User(uid, name, "token-" + uid + "-" + UUID.randomUUID(), avatarColor);
        usersByToken.put(user.token, user);
        return user;
    }

    public User userByUid(String uid) {
        for (User user : usersByToken.values()) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    public JSONObject addCard(User user, String network, String last4) {
        return addCard(user, "card-" + UUID.randomUUID(), network, last4);
    }

    public JSONObject addCard(User user, String id, String network, String last4) {
        try {
            JSONObject card = new JSONObject()
                    .put("id", id)
                    .put("allowed_auth_methods", new JSONArray().put("PanOnly"))
                    .put("card_network", network)
                    .put("last4", last4);
            user.cards.add(card);
            return card;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject cardById(User user, String cardId) {
        for (JSONObject card : user.cards) {
            if (card.optString("id").equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    public Merchant addMerchant(String id, String name, String origin, String... gateways) {
        Merchant merchant = new Merchant(id, name, origin, Arrays.asList(gateways));
        merchants.put(id, merchant);
        return merchant;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/avatars/")) {
                sendAvatar(exchange, path.substring("/avatars/".length()).replace(".png", ""));
                return;
            }
            JSONObject body = readBody(exchange);
            User user = user(exchange);
            JSONObject data;
            switch (exchange.getRequestMethod() + " " + path) {
                case "GET /api/mobile/v1/user_cards":
                    data = new JSONObject().put("cards", new JSONArray(user.cards));
                    break;
                case "GET /web-api/mobile/v1/user_info":
                    String avatar = baseUrl() + "avatars/" + user.uid + ".png";
                    data = new JSONObject().put("name", user.name).put("uid", user.uid)
                            .put("avatar", new JSONObject().put("hidpiUrl", avatar).put("lodpiUrl", avatar));
                    break;
                case "POST /api/mobile/v1/validate":
                    validate(body.optString("merchant_origin", null), body.optJSONObject("sheet"));
                    data = new JSONObject();
                    break;
                case "POST /api/mobile/v1/checkout":
                    data = checkout(user, body);
                    break;
                case "POST /api/check_payment":
                    data = checkPayment(body.optJSONObject("params"));
                    break;
                case "POST /api/mobile/v1/sync_user_card":
                    data = card(user, body.optString("card_id", null));
                    break;
                default:
                    throw new Failure(404, "INVALID_REQUEST");
            }
            send(exchange, 200, new JSONObject().put("status", "success").put("code", 200).put("data", data));
        } catch (Failure failure) {
            sendFailure(exchange, failure.code, failure.getMessage());
        } catch (JSONException | RuntimeException e) {
            sendFailure(exchange, 400, "INVALID_REQUEST");
        }
    }

    private User user(HttpExchange exchange) throws Failure {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        User user = authorization != null && authorization.startsWith("OAuth ")
                ? usersByToken.get(authorization.substring("OAuth ".length())) : null;
        if (user == null) {
            throw new Failure(401, "UNAUTHORIZED");
        }
        return user;
    }

    /** Checks the sheet against its merchant; the order is then kept for its checkout. */
    private void validate(String origin, JSONObject sheet) throws Failure, JSONException {
        if (origin == null || sheet == null) {
            throw new Failure(400, "INVALID_REQUEST");
        }
        Merchant merchant = merchants.get(sheet.optString("merchant_id"));
        if (merchant == null) {
            throw new Failure(400, "UNKNOWN_MERCHANT");
        }
        if (!origin.startsWith("https://")) {
            throw new Failure(400, "INSECURE_MERCHANT_ORIGIN");
        }
        if (!origin.equals(merchant.origin)) {
            throw new Failure(400, "UNKNOWN_MERCHANT_ORIGIN");
        }
        if (!CURRENCIES.contains(sheet.optString("currency"))) {
            throw new Failure(400, "INVALID_CURRENCY");
        }
        if (!Arrays.asList("ru", "us").contains(sheet.optString("country"))) {
            throw new Failure(400, "INVALID_COUNTRY");
        }
        JSONObject order = sheet.getJSONObject("order");
        BigDecimal amount = amount(order.optString("amount"));
        if (amount.compareTo(AMOUNT_LIMIT) > 0) {
            throw new Failure(400, "AMOUNT_LIMIT_EXCEEDED");
        }
        JSONArray items = order.optJSONArray("items");
        if (items != null && items.length() > 0) {
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                sum = sum.add(amount(item.optString("amount")).multiply(BigDecimal.valueOf(item.optInt("quantity", 1))));
            }
            if (sum.compareTo(amount) != 0) {
                throw new Failure(400, "AMOUNT_MISMATCH");
            }
        }
        JSONArray methods = sheet.optJSONArray("payment_methods");
        for (int i = 0; methods != null && i < methods.length(); i++) {
            if (!merchant.gateways.contains(methods.getJSONObject(i).optString("gateway"))) {
                throw new Failure(400, "UNKNOWN_GATEWAY");
            }
        }
        orders.put(merchant.id + "/" + order.optString("id"), sheet);
    }

    private static BigDecimal amount(String text) throws Failure {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw new Failure(400, "INVALID_AMOUNT");
            }
            return amount;
        } catch (NumberFormatException e) {
            throw new Failure(400, "INVALID_AMOUNT");
        }
    }

    /** Pays for a validated order with one of the user's cards. */
    private JSONObject checkout(User user, JSONObject body) throws Failure, JSONException {
        JSONObject card = card(user, body.optString("card_id", null));
        JSONObject sheet = body.getJSONObject("sheet");
        validate(body.optString("merchant_origin", null), sheet);
        String token = "payment-" + UUID.randomUUID();
        payments.put(token, new JSONObject().put("status", "paid").put("card_id", card.getString("id"))
                .put("order", sheet.getJSONObject("order")));
        return new JSONObject().put("payment_token", token).put("payment_method_info", new JSONObject()
                .put("type", "CARD").put("card_last4", card.getString("last4")).put("card_network", card.getString("card_network")));
    }

    private JSONObject checkPayment(JSONObject params) throws Failure {
        JSONObject payment = params == null ? null : payments.get(params.optString("purchase_token"));
        if (payment == null) {
            throw new Failure(404, "INVALID_REQUEST");
        }
        return payment;
    }

    private JSONObject card(User user, String cardId) throws Failure {
        JSONObject card = cardById(user, cardId);
        if (card == null) {
            throw new Failure(404, "CARD_NOT_FOUND");
        }
        return card;
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException, Failure {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new Failure(400, "INVALID_REQUEST");
        }
    }

    private void sendAvatar(HttpExchange exchange, String uid) throws IOException {
        User user = userByUid(uid);
        if (user == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, user.avatarColor);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        sendBytes(exchange, 200, png.toByteArray());
    }

    private static void sendFailure(HttpExchange exchange, int code, String message) throws IOException {
        try {
            send(exchange, code, new JSONObject().put("status", "fail").put("code", code)
                    .put("data", new JSONObject().put("message", message)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, JSONObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(exchange, code, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
