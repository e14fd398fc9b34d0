/*
 * Holds the wallet state as one JSON tree that start() reads from the data file and that is then
 * changed only in memory, so each start() goes back to the file's state and nothing is written
 * back. start() keeps the running HttpServer in a system property so that a later call in the same
 * JVM can stop it before binding the port again. serve() splits the raw query into decoded
 * parameters and parses the body as JSON, where a body that is not an object counts as empty. It
 * then calls answer() while holding the instance's lock, so requests change cards, bills and
 * remittances one at a time. A RuntimeException, such as one from a missing field or a wrong type,
 * becomes a StatusCode 400 envelope; envelopes always go out with HTTP 200, and a path answer()
 * does not know gets HTTP 404 with no body.
 */
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the wallet's backend server, which can't be had here. It answers the app's calls on
 * 127.0.0.1:8089 (the app's api_base_url) from the state in wallet-data.json, which it changes as
 * the calls ask: closing the wallet, paying a bill, receiving a remittance. Every reply is the app's
 * envelope: StatusCode 200 on success, 400 with a Message for the user on a refused request.
 */
public class WalletServer {
    public static final int PORT = 8089;
    private static final String RUNNING = "walletserver.running";

    private final JsonObject data;
    private int payments;

    private WalletServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Wallet server on http://127.0.0.1:" + PORT + "/");
    }

    /**
     * Starts a server with the data file's state, in place of one this JVM started before.
     */
    public static synchronized void start() throws IOException {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        JsonObject data;
        try (Reader reader = new FileReader("stubs/server/wallet-data.json", StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        WalletServer wallet = new WalletServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", wallet::serve);
        server.start();
        System.getProperties().put(RUNNING, server);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath(), query, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            }
        } catch (RuntimeException e) {
            reply = failure("Bad request: " + e.getMessage());
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, Map<String, String> query, JsonObject body) {
        JsonObject reply = success();
        switch (path) {
            case "/user/logout":
                return reply;
            case "/user/close-wallet-reasons":
                reply.add("Data", data.get("closeReasons"));
                return reply;
            case "/user/close-wallet": {
                JsonObject wallet = data.getAsJsonObject("wallet");
                if (wallet.get("Closed").getAsBoolean()) {
                    return failure("This wallet is already closed");
                }
                String reasonId = body.get("ReasonId").getAsString();
                if (find(data.getAsJsonArray("closeReasons"), "Id", reasonId) == null) {
                    return failure("Choose a reason for closing the wallet");
                }
                wallet.addProperty("Closed", true);
                wallet.addProperty("CloseReasonId", reasonId);
                reply.add("UserId", wallet.get("UserId"));
                return reply;
            }
            case "/cards":
                reply.add("Cards", data.get("cards"));
                return reply;
            case "/bills/categories":
                reply.add("CategoriesList", data.get("categories"));
                return reply;
            case "/bills/billers": {
                JsonArray billers = new JsonArray();
                for (JsonElement biller : data.getAsJsonArray("billers")) {
                    if (biller.getAsJsonObject().get("Category").getAsString().equals(query.get("CategoryId"))) {
                        billers.add(biller);
                    }
                }
                JsonObject list = new JsonObject();
                list.add("BillerModel", billers);
                reply.add("BillersList", list);
                return reply;
            }
            case "/bills/prepaid-inquiry": {
                JsonObject biller = find(data.getAsJsonArray("billers"), "BillerCode", body.get("BillerCode").getAsString());
                JsonObject service = biller == null ? null
                        : find(biller.getAsJsonObject("ServicesListModel").getAsJsonArray("Service"), "ServiceType", body.get("ServiceType").getAsString());
                if (service == null || !service.has("PrepaidCat")) {
                    return failure("This biller has no such prepaid service");
                }
                double amount = body.get("Amount").getAsDouble();
                if (amount <= 0) {
                    return failure("Enter an amount to recharge");
                }
                double fees = biller.get("Fee").getAsDouble();
                reply.addProperty("DueAmount", amount);
                reply.addProperty("Fees", fees);
                reply.addProperty("TotalAmount", amount + fees);
                reply.add("PrepaidCat", service.get("PrepaidCat"));
                return reply;
            }
            case "/bills/postpaid-inquiry": {
                JsonObject bill = openBill(body);
                if (bill == null) {
                    return failure("No open bill for billing number " + body.get("BillingNo").getAsString());
                }
                reply.add("BillingNo", bill.get("BillingNo"));
                reply.add("DueAmount", bill.get("DueAmount"));
                return reply;
            }
            case "/bills/confirm-payment": {
                JsonObject bill = openBill(body);
                if (bill == null) {
                    return failure("No open bill for billing number " + body.get("BillingNo").getAsString());
                }
                JsonObject card = find(data.getAsJsonArray("cards"), "CardId", body.get("CardId").getAsString());
                double due = bill.get("DueAmount").getAsDouble();
                if (card == null || card.get("Balance").getAsDouble() < due) {
                    return failure("The card's balance does not cover this bill");
                }
                card.addProperty("Balance", card.get("Balance").getAsDouble() - due);
                bill.addProperty("Paid", true);
                reply.addProperty("ReferenceNumber", "PAY" + (++payments));
                reply.addProperty("PaidAmount", due);
                return reply;
            }
            case "/remittance/lookups":
                reply.add("Countries", data.get("countries"));
                return reply;
            case "/remittance/terms": {
                String type = query.get("Type");
                JsonElement text = "0".equals(type) ? data.get("terms")
                        : "2".equals(type) ? data.getAsJsonObject("fraudWarnings").get(query.get("AgentApplicationType")) : null;
                if (text == null) {
                    return failure("No such terms");
                }
                reply.add("Result", text);
                return reply;
            }
            case "/remittance/status": {
                JsonObject remittance = find(data.getAsJsonArray("remittances"), "ReferenceNumber", body.get("ReferenceNumber").getAsString());
                String refused = refusal(remittance, body.get("ReferenceNumber").getAsString());
                if (refused != null) {
                    return failure(refused);
                }
                for (String key : new String[]{"SenderName", "Amount", "Currency", "AgentApplicationType", "RequiredFields"}) {
                    reply.add(key, remittance.get(key));
                }
                return reply;
            }
            case "/remittance/receive": {
                JsonObject remittance = find(data.getAsJsonArray("remittances"), "ReferenceNumber", body.get("CodeResult").getAsString());
                String refused = refusal(remittance, body.get("CodeResult").getAsString());
                if (refused != null) {
                    return failure(refused);
                }
                if (body.get("AgentApplicationType").getAsInt() != remittance.get("AgentApplicationType").getAsInt()) {
                    return failure("This remittance belongs to another agent");
                }
                JsonArray values = JsonParser.parseString(body.get("DynamicFields").getAsString()).getAsJsonArray();
                for (JsonElement field : remittance.getAsJsonArray("RequiredFields")) {
                    JsonObject given = find(values, "fieldName", field.getAsJsonObject().get("XmlTag").getAsString());
                    if (given == null || !given.has("value") || given.get("value").getAsString().isEmpty()) {
                        return failure("Fill in " + field.getAsJsonObject().get("Label").getAsString());
                    }
                }
                remittance.addProperty("Received", true);
                remittance.add("ReceiverFields", values);
                return reply;
            }
            default:
                return null;
        }
    }

    private String refusal(JsonObject remittance, String referenceNumber) {
        if (remittance == null) {
            return "No remittance has the reference number " + referenceNumber;
        }
        return remittance.get("Received").getAsBoolean() ? "Remittance " + referenceNumber + " was already received" : null;
    }

    private JsonObject openBill(JsonObject body) {
        for (JsonElement element : data.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("BillerCode").getAsString().equals(body.get("BillerCode").getAsString())
                    && bill.get("BillingNo").getAsString().equals(body.get("BillingNo").getAsString())
                    && !bill.get("Paid").getAsBoolean()) {
                return bill;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", 200);
        reply.addProperty("Message", "Success");
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", 400);
        reply.addProperty("Message", message);
        return reply;
    }
}
