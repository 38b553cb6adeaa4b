/*
 * Runs PayApiClient's backend calls end to end against a local MobileBackend or a bare HttpServer.
 * It covers saved cards, the profile with its avatar, order validation, checkout, and the ways a
 * call can fail. The client finds the server only through the pay.sdk.baseUrl system property, so
 * each test sets it before building a client, and the @After method clears it. Results arrive
 * asynchronously, and Flow.Catch and Flow.await hold the test until a callback has delivered.
 */
package app.task.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.Action;
import actions.ErrorAction;
import actions.PayRequestAction;
import actions.ValidatedAction;
import app.cardform.ProfileOption;
import app.checkout.state.CheckoutStateStore;
import app.payment.ResponseError;
import app.payment.ResponseMapper;
import app.payment.UnknownApiError;
import app.payment2.PaymentEffectHandler;
import app.requests.CheckoutRequest;
import app.sheet.PaymentSheet;
import app.storage.Storage;
import async.promise.NetworkConfig;
import async.promise.PromiseChain;
import async.promise.PromiseFactory;
import async.promise.PromiseStateException;
import avatar.AvatarLoader;
import backend.MobileBackend;
import errors.AuthException;
import exec.CallbackExecutor;
import feature.cards.ProviderHolder;
import feature.cards.UserCardsLoader;
import feature.cards.UserProfileLoader;
import images.CardBinding;
import payment.CardBrand;
import payment.Country;
import payment.Currency;
import payment.OAuthToken;
import payment.Order;
import payment.PaymentRequest;
import payment.PersonName;
import payment.SavedCard;
import payment.ValidationCode;
import payment.ValidationResultWrapper;
import storage.MemoryStore;
import testing.Flow;

/** Each backend request through PayApiClient, its interceptors and OkHttp to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayApiClientTest {

    private final PersonName merchant = new PersonName("m1", "Shop", "https://shop.example");
    private MobileBackend backend;
    private MobileBackend.User user;

    @Before
    public void startBackend() throws IOException {
        // The backend must be started before its base URL can be read into the property.
        backend = new MobileBackend().start();
        System.setProperty("pay.sdk.baseUrl", backend.baseUrl());
        // Every test gets user u1 and merchant m1; the merchant's id, name and URL match the
        // merchant field the clients send.
        user = backend.addUser("u1", "Anna", 0xff3366cc);
        backend.addMerchant("m1", "Shop", "https://shop.example", "gw");
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("pay.sdk.baseUrl");
    }

    private PayApiClient client(String token) {
        // Builds a client with the given token, a NetworkConfig with no extra builder step or
        // interceptors, the sandbox environment and the shared merchant. An unknown token such as
        // "nobody" is answered with 401.
        return new PayApiClient(token, new NetworkConfig(false, null, Collections.emptyList()), Environment.SANDBOX, merchant, new CallbackExecutor());
    }

    /**
     * Wraps a token in a MemoryStore for the loaders. loadCards stores "any" here, yet cards load
     * for the client's own token.
     */
    private static Storage tokens(String token) {
        MemoryStore store = new MemoryStore();
        store.save(new OAuthToken(token));
        return store;
    }

    /**
     * Returns what the loader delivered: a List of SavedCard on success and a
     * kotlin.Result.Failure on error, as the casts in the tests expect.
     */
    private Object loadCards(PayApiClient client) {
        Flow.Catch cards = new Flow.Catch();
        new UserCardsLoader(() -> client, tokens("any")).loadUserCards(cards);
        return cards.await();
    }

    private static PaymentRequest order(String amount, Currency currency) {
        return new PaymentRequest(new Order("order-1", amount, "Tea", null), null, currency, Country.RU);
    }

    @Test
    public void userCardsComeBackAsSavedCards() {
        backend.addCard(user, "VISA", "4242");
        backend.addCard(user, "MASTERCARD", "5555");
        // The backend's "VISA" and "MASTERCARD" come back as CardBrand values, in the order the
        // cards were added.
        List<SavedCard> cards = (List<SavedCard>) loadCards(client(user.token));
        assertEquals(2, cards.size());
        assertEquals(CardBrand.Visa, cards.get(0).network);
        assertEquals("4242", cards.get(0).lastDigits);
        assertEquals(CardBrand.MasterCard, cards.get(1).network);
    }

    @Test
    public void userInfoComesBackAsTheProfileWithItsAvatar() {
        PayApiClient client = client(user.token);
        AvatarLoader avatars = new AvatarLoader(org.robolectric.RuntimeEnvironment.getApplication(), new MemoryStore(),
                new CardBinding(java.util.concurrent.Executors.newSingleThreadExecutor()), () -> client);
        List<Object> shown = new ArrayList<>();
        new UserProfileLoader(avatars, tokens(user.token)).load(option -> {
            shown.add(option);
            return kotlin.Unit.INSTANCE;
        });
        // The loader calls back twice, and only the second call carries the ProfileOption with the
        // user's name and a loaded icon, so the test waits for both.
        Flow.await(() -> shown.size() == 2);
        ProfileOption profile = (ProfileOption) shown.get(1);
        assertEquals("Anna", profile.profile.label);
        assertNotNull(profile.profile.icon);
    }

    @Test
    public void orderValidationPassesOrReportsItsCode() {
        PaymentEffectHandler validation = new PaymentEffectHandler(new ProviderHolder(() -> client(user.token)));
        // Synchronized because the handler's callbacks can add actions while Flow.await reads the
        // size from the test thread.
        List<Action> dispatched = Collections.synchronizedList(new ArrayList<>());
        validation.intercept(new CheckoutStateStore(), new PayRequestAction(order("150.00", Currency.RUB)), null, dispatched::add);
        validation.intercept(new CheckoutStateStore(), new PayRequestAction(order("150.00", Currency.GBP)), null, dispatched::add);
        // Two requests yield at least three actions. The test needs some ValidatedAction and an
        // ErrorAction whose wrapped result carries InvalidCurrency, in any order.
        Flow.await(() -> dispatched.size() >= 3);
        assertTrue(dispatched.stream().anyMatch(action -> action instanceof ValidatedAction));
        ErrorAction failed = (ErrorAction) dispatched.stream().filter(action -> action instanceof ErrorAction).findFirst().get();
        assertEquals(ValidationCode.InvalidCurrency, ((ValidationResultWrapper) failed.error).result.code);
    }

    @Test
    public void checkoutComesBackAsTheSuccessResult() {
        String cardId = backend.addCard(user, "VISA", "4242").optString("id");
        PayApiClient client = client(user.token);
        PaymentSheet sheet = new PaymentSheet(new Order("order-1", "150.00", "Tea", null), Currency.RUB, Country.RU, null);
        Flow.Catch paid = new Flow.Catch();
        // Builds the checkout call by hand: the request goes through the API's PromiseFactory, and
        // ResponseMapper maps the raw response. Both ResponseHandlers, with 0 and 1, deliver to
        // the same Catch, so await returns whichever one fires.
        PromiseChain chain = ((PromiseFactory) client.api.factory).createResult(new CheckoutRequest(cardId, merchant, sheet))
                .flatMap(new ResponseMapper(client.api, 0));
        chain.onSuccess(new ResponseHandler(client, paid, 0)).onFailure(new ResponseHandler(client, paid, 1));
        SuccessResult result = (SuccessResult) paid.await();
        assertTrue(result.paymentToken.value.startsWith("payment-"));
        assertEquals("4242", result.lastFourDigits);
        assertEquals(CardBrand.Visa, result.cardNetwork);
    }

    /** A server on this machine that answers every request with the given status and body, after a delay. */
    private static HttpServer answering(int status, String body, long delayMillis) throws IOException {
        // Port 0 lets the system pick a free port, which callers read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // The delay runs before any header is sent, so a client read timeout shorter than
                // the delay expires first.
                Thread.sleep(delayMillis);
            } catch (InterruptedException ignored) {
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length given is the UTF-8 byte count, matching the bytes actually written.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private Object cardsFrom(HttpServer server) {
        // Points the client at the given server and stops that server in finally, whether loading
        // returned or threw.
        System.setProperty("pay.sdk.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            return loadCards(client("any"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void errorsComeBackAsTheirKinds() throws IOException {
        // An unknown token: the backend's 401 error body.
        Throwable refusedToken = ((Throwable) ((kotlin.Result.Failure) loadCards(client("nobody"))).exception);
        assertTrue(refusedToken instanceof AuthException);

        // A 500 with a non-JSON body becomes a ResponseError with code 2, and its message names
        // the UserCards call.
        Throwable notJson = ((kotlin.Result.Failure) cardsFrom(answering(500, "<html>oops</html>", 0))).exception;
        assertEquals(2, ((ResponseError) notJson).code);
        assertTrue(notJson.getMessage().startsWith("Error deserializing response on UserCards"));

        // A well-formed body with status "fail" becomes an UnknownApiError whose errorKind is the
        // body's code, 400.
        Throwable failStatus = ((kotlin.Result.Failure) cardsFrom(answering(200, "{\"status\":\"fail\",\"code\":400,\"data\":{\"message\":\"INVALID_REQUEST\"}}", 0))).exception;
        assertEquals(400, ((UnknownApiError) failStatus).errorKind);

        // A JSON body with no status field becomes a ResponseError with code 3.
        Throwable noStatus = ((kotlin.Result.Failure) cardsFrom(answering(200, "{\"data\":{}}", 0))).exception;
        assertEquals(3, ((ResponseError) noStatus).code);

        int port;
        // Binding port 0 and closing the socket leaves a port with no listener. The next call is
        // refused and surfaces as a PromiseStateException whose message carries the
        // ConnectException.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("pay.sdk.baseUrl", "http://127.0.0.1:" + port + "/");
        Throwable refused = ((kotlin.Result.Failure) loadCards(client("any"))).exception;
        assertTrue(refused instanceof PromiseStateException);
        assertTrue(refused.getMessage(), refused.getMessage().contains("ConnectException"));

        HttpServer slow = answering(200, "{}", 1000);
        System.setProperty("pay.sdk.baseUrl", "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
        // Only this client gets a 100 ms read timeout, through the NetworkConfig builder hook. The
        // server waits 1000 ms, so the failure message names SocketTimeoutException.
        PayApiClient impatient = new PayApiClient("any", new NetworkConfig(false, builder -> builder.readTimeout(100, TimeUnit.MILLISECONDS),
                Collections.emptyList()), Environment.SANDBOX, merchant, new CallbackExecutor());
        Throwable timeout = ((kotlin.Result.Failure) loadCards(impatient)).exception;
        slow.stop(0);
        assertTrue(timeout.getMessage(), timeout.getMessage().contains("SocketTimeoutException"));
    }
}
