package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the broker's HTTPS servers (webtrader, charts, verification, signals, geo, backend,
 * accounts, partners, icons and content .example hosts), and the launcher that starts them with the
 * Socket.IO stand-ins of {@link Sockets}. Every reply is computed from the request, the shipped
 * data file (backend/data.json) and the state kept in {@link Broker}. Prints "ready" once all
 * ports are bound. Settings: -Dstub.region (or STUB_REGION) = the caller's country code,
 * -Dstub.keystore = the TLS key store made at build time (default target/server.p12).
 */
public final class Launcher {
    static final ObjectMapper JSON = new ObjectMapper();
    static final String PASS = "changeit";

    record Reply(int status, String type, Object body) {}

    final Broker broker;
    final JsonNode data;
    final String region;
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<String, JsonNode> subscriptions = new HashMap<>();
    Sockets sockets;

    Launcher(JsonNode data, String region) {
        this.data = data;
        this.region = region.toUpperCase(Locale.ROOT);
        this.broker = new Broker(data);
    }

    public static void main(String[] args) throws Exception {
        Path home = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
        String file = System.getProperty("stub.data");
        JsonNode data = JSON.readTree(file == null ? Launcher.class.getResourceAsStream("data.json") : new FileInputStream(file));
        String region = System.getProperty("stub.region", Objects.requireNonNullElse(System.getenv("STUB_REGION"), data.get("region").asText()));
        Launcher l = new Launcher(data, region);
        String keystore = System.getProperty("stub.keystore", home.resolve("server.p12").toString());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        for (JsonNode port : data.get("httpsPorts")) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(data.get("httpsAddress").asText(), port.asInt()), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.setExecutor(Executors.newCachedThreadPool());
            s.createContext("/", l::handle);
            s.start();
        }
        l.sockets = new Sockets(l.broker, data, keystore, PASS);
        System.out.println("ready");
    }

    void handle(HttpExchange x) {
        try (x) {
            String host = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Host"), "").replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            Map<String, String> q = form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            Reply r;
            try {
                r = route(host, x.getRequestURI().getPath(), x, q, body);
            } catch (RuntimeException e) {
                r = new Reply(400, null, Broker.map("Message", String.valueOf(e.getMessage())));
            }
            if (r == null) r = new Reply(404, null, Broker.map("Message", "No " + host + x.getRequestURI().getPath()));
            byte[] out = r.body instanceof String s ? s.getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(r.body);
            x.getResponseHeaders().set("Content-Type", r.type == null ? "application/json; charset=utf-8" : r.type);
            x.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String p : raw.split("&")) if (!p.isEmpty()) {
            int i = p.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The first of the given parameters that is present. */
    static String arg(Map<String, String> q, String fallback, String... names) {
        for (String n : names) if (q.get(n) != null && !q.get(n).isEmpty()) return q.get(n);
        return fallback;
    }

    static List<String> list(String csv) {
        return csv == null ? null : Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    static Reply ok(Object body) { return new Reply(200, null, body); }

    Broker.Account auth(HttpExchange x, Map<String, String> q) {
        String t = x.getRequestHeaders().getFirst("Authorization");
        if (t == null) t = arg(q, x.getRequestHeaders().getFirst("token"), "token");
        return broker.session(t == null ? null : t.replaceFirst("^Bearer ", ""));
    }

    JsonNode country(String code) {
        JsonNode c = data.get("countries").get(code.toUpperCase(Locale.ROOT));
        return c == null ? data.get("countries").get(data.get("region").asText()) : c;
    }

    Reply route(String host, String path, HttpExchange x, Map<String, String> q, byte[] body) throws Exception {
        boolean post = x.getRequestMethod().equals("POST");
        switch (host) {
            case "webtrader.example": return webtrader(path, x, q, body);
            case "charts.example": return path.equals("/api/chart/getJsonCandles") ? candles(q) : null;
            case "verification.example": {
                if (!post) return null;
                JsonNode rpc = JSON.readTree(body);
                if (!rpc.path("method").asText().equals("mainSiteUrl"))
                    return ok(Broker.map("jsonrpc", "2.0", "id", rpc.path("id").asInt(), "error", Broker.map("code", -32601, "message", "Method not found")));
                JsonNode c = country(rpc.path("params").path("location").asText(region));
                return ok(Broker.map("jsonrpc", "2.0", "id", rpc.path("id").asInt(), "result", "https://www." + c.get(4).asText() + "/"));
            }
            case "signals.example": return signals(path, q, body, post);
            case "geo.example": {
                if (!path.equals("/show-my-region")) return null;
                JsonNode c = country(region);
                return ok(Broker.map("status", "ok", "description", "", "result",
                        Broker.map("continent_code", c.get(0).asText(), "name", c.get(1).asText(), "code", region, "is_eu", c.get(2).asBoolean())));
            }
            case "backend.example": {
                if (path.equals("/api/MobileBanners/getmobilebannersasync")) return banners(q);
                return post && path.equals("/api/Bonus/activatestartupbonus") ? bonus(JSON.readTree(body)) : null;
            }
            case "accounts.example": return post && path.equals("/api/openaccount/anonymous") ? openAccount(form(new String(body, StandardCharsets.UTF_8))) : null;
            case "partners.example": {
                if (!post || !path.equals("/check-partcode")) return null;
                boolean known = false;
                for (JsonNode p : data.get("partcodes")) known |= p.asText().equalsIgnoreCase(arg(q, "", "partcode"));
                return ok(Broker.map("status", "ok", "description", "", "result", known));
            }
            case "icons.example": return icon(path);
            case "content.example": return agreements(path, q);
            default: return null;
        }
    }

    // ---- webtrader.example

    Reply webtrader(String path, HttpExchange x, Map<String, String> q, byte[] body) throws Exception {
        if (path.equals("/api/auth/login")) {
            JsonNode r = JSON.readTree(body);
            String t = broker.login(r.path("login").asInt(), r.path("password").asText());
            return t == null ? new Reply(401, null, Broker.map("Message", "Invalid account or password")) : ok(Broker.map("token", t));
        }
        if (path.equals("/api/auth/device")) {
            JsonNode c = country(region);
            int offset = ZoneId.of(data.get("serverZone").asText()).getRules().getOffset(java.time.Instant.now()).getTotalSeconds() / 3600;
            return ok(Broker.map("device", Broker.map("isEUClient", c.get(2).asBoolean(), "geo",
                    Broker.map("ip", x.getRemoteAddress().getAddress().getHostAddress(), "countryCode", region),
                    "eu", Broker.map("riskWarning", c.get(3).asDouble())), "MTTZOffset", offset));
        }
        if (path.equals("/api/public/quotes/extraData")) return extraData(q);
        Broker.Account a = auth(x, q);
        if (a == null) return path.startsWith("/api/") ? new Reply(401, null, Broker.map("Message", "Unauthorized")) : null;
        switch (path) {
            case "/api/auth/autotoken/get": return ok(Broker.map("token", broker.token()));
            case "/api/account/info": {
                Map<String, Object> info = Broker.map("Currency", a.currency, "Enable", true, "Group", a.group, "Is5Digit", true,
                        "IsDemo", a.demo, "Leverage", a.leverage, "Name", a.name, "Type", a.type, "HasNdb", a.ndb, "ReadOnly", false,
                        "ServerName", a.server, "IsEu", a.eu);
                return ok(Broker.map("account", a.login, "currency", a.currency, "userInformation", info));
            }
            case "/api/account/balance": return ok(Broker.camel(broker.balance(a)));
            case "/api/account/quotes/list": {
                List<Object> out = new ArrayList<>();
                broker.instruments.values().forEach(i -> out.add(Broker.map("symbol", i.symbol, "digits", i.digits, "spread", i.spread, "stopsLevel", i.stopsLevel())));
                return ok(out);
            }
            case "/api/account/quotes/extraData": return extraData(q);
            default: return null;
        }
    }

    Reply extraData(Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        for (String s : Objects.requireNonNullElse(list(arg(q, null, "symbol", "symbols", "pair")), List.<String>of())) {
            Broker.Instrument i = broker.instruments.get(s);
            if (i != null) out.add(Broker.map("open_price", i.dayOpen(Broker.now())));
        }
        return out.isEmpty() ? new Reply(404, null, Broker.map("Message", "Unknown symbol")) : ok(out);
    }

    static long periodSeconds(String p) {
        p = p.toUpperCase(Locale.ROOT);
        if (p.matches("\\d+")) return Long.parseLong(p) * 60;
        long n = p.replaceAll("\\D", "").isEmpty() ? 1 : Long.parseLong(p.replaceAll("\\D", ""));
        return n * (p.startsWith("MN") ? 2592000 : p.startsWith("M") ? 60 : p.startsWith("H") ? 3600 : p.startsWith("D") ? 86400 : 604800);
    }

    Reply candles(Map<String, String> q) {
        Broker.Instrument i = broker.instruments.get(arg(q, "", "symbol", "pair", "instrument"));
        if (i == null) return new Reply(404, null, Broker.map("Message", "Unknown symbol"));
        long p = periodSeconds(arg(q, "H1", "period", "timeframe", "tf"));
        int count = Math.min(1000, Integer.parseInt(arg(q, "100", "count", "limit", "bars")));
        long now = Broker.now(), to = Math.min(now, Long.parseLong(arg(q, String.valueOf(now), "to", "till")));
        List<Object> out = new ArrayList<>();
        for (long s = (to / p - count + 1) * p; s <= to; s += p) {
            long end = Math.min(s + p - 1, now);
            double hi = Math.max(i.bid(s), i.bid(end)), lo = Math.min(i.bid(s), i.bid(end));
            for (int k = 1; k < 20; k++) { double v = i.bid(s + (end - s) * k / 20); hi = Math.max(hi, v); lo = Math.min(lo, v); }
            out.add(Broker.map("Timestamp", s, "Open", i.bid(s), "High", hi, "Low", lo, "Close", i.bid(end)));
        }
        return ok(out);
    }

    // ---- signals.example

    Reply signals(String path, Map<String, String> q, byte[] body, boolean post) throws Exception {
        switch (path) {
            case "/get-signals-instruments": {
                List<Object> out = new ArrayList<>();
                broker.instruments.values().forEach(i -> out.add(Broker.map("name", i.symbol, "description", i.desc)));
                return ok(Broker.map("status", "ok", "result", out));
            }
            case "/get-patterns-instruments": {
                List<Object> out = new ArrayList<>();
                data.get("patternInstruments").forEach(a -> out.add(Broker.map("id", a.get(0).asInt(), "index", a.get(1).asText(), "title", a.get(2).asText())));
                return ok(out);
            }
            case "/get-signals": {
                List<String> pairs = list(q.get("pairs"));
                String ts = q.get("trading_system_id");
                List<Object[]> found = new ArrayList<>();
                JsonNode all = data.get("signals");
                long base = broker.started / 60 * 60;
                for (int n = 0; n < all.size(); n++) {
                    JsonNode s = all.get(n);
                    Broker.Instrument i = broker.instruments.get(s.get(0).asText());
                    if (pairs != null && !pairs.contains(i.symbol) || ts != null && !ts.equals(s.get(6).asText())) continue;
                    long t = base - s.get(3).asLong() * 60;
                    int code = Broker.typeCode(s.get(1).asText());
                    double pt = i.point(), off = code < 2 ? 0 : s.get(4).asInt() / 2.0 * pt * (code == 2 || code == 5 ? -1 : 1);
                    double price = i.round((code % 2 == 0 ? i.ask(t) : i.bid(t)) + off), dir = code % 2 == 0 ? 1 : -1;
                    found.add(new Object[]{t, String.valueOf(1000 + n), Broker.map("sl", i.round(price - dir * s.get(4).asInt() * pt),
                            "tp", i.round(price + dir * s.get(5).asInt() * pt), "cmd", s.get(1).asText(), "pair", i.symbol, "price", price,
                            "period", s.get(2).asText(), "timestamp", t, "comment", s.get(7).asText(), "cmd_id", code,
                            "trading_system", data.get("tradingSystems").path(s.get(6).asText()).asText(), "trading_system_id", s.get(6).asLong(),
                            "pair_description", i.desc)});
                }
                found.sort((a, b) -> Long.compare((long) b[0], (long) a[0]));
                Map<String, Object> result = new LinkedHashMap<>();
                int offset = Integer.parseInt(arg(q, "0", "offset")), limit = Integer.parseInt(arg(q, "100", "limit"));
                found.stream().skip(offset).limit(limit).forEach(f -> result.put((String) f[1], f[2]));
                return ok(Broker.map("status", "ok", "result", result));
            }
            case "/get-patterns": {
                List<String> symbols = list(q.get("instruments"));
                boolean asc = arg(q, "desc", "sort").equalsIgnoreCase("asc");
                List<Object[]> found = new ArrayList<>();
                JsonNode all = data.get("patterns");
                long base = broker.started / 60 * 60;
                for (int n = 0; n < all.size(); n++) {
                    JsonNode s = all.get(n);
                    if (symbols != null && !symbols.contains(s.get(0).asText())) continue;
                    long t = base - s.get(4).asLong() * 60;
                    found.add(new Object[]{t, String.valueOf(5000 + n), Broker.map("title", s.get(1).asText(), "figure", s.get(2).asText(),
                            "timestamp", t, "timeframe", s.get(3).asText(), "instrument", s.get(0).asText(), "description", s.get(7).asText(),
                            "image_url", data.get("patternImages").asText() + s.get(8).asText(), "trend_strength", s.get(5).asLong(),
                            "trend_direction", s.get(6).asText())});
                }
                found.sort((a, b) -> asc ? Long.compare((long) a[0], (long) b[0]) : Long.compare((long) b[0], (long) a[0]));
                Map<String, Object> result = new LinkedHashMap<>();
                found.stream().limit(Integer.parseInt(arg(q, "20", "limit"))).forEach(f -> result.put((String) f[1], f[2]));
                return ok(Broker.map("status", "ok", "result", result));
            }
            case "/push-messenger-user": {
                if (!post) return null;
                String fcm = JSON.readTree(body).path("token").asText();
                if (fcm.isEmpty()) return new Reply(400, null, Broker.map("status", "error", "result", "token missing"));
                synchronized (pushTokens) { return ok(Broker.map("status", "ok", "result", pushTokens.computeIfAbsent(fcm, k -> broker.token()))); }
            }
            case "/push-messenger-subscribe": {
                if (!post) return null;
                Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
                JsonNode params = JSON.readTree(f.getOrDefault("params", "[]"));
                synchronized (pushTokens) {
                    if (!pushTokens.containsValue(f.get("hash"))) return new Reply(404, null, Broker.map("status", "error", "result", "unknown hash"));
                    subscriptions.put(f.get("hash"), params);
                }
                int n = 0;
                for (JsonNode p : params) n += p.path("params").path("instrument").size();
                return ok(Broker.map("status", "ok", "result", String.valueOf(n)));
            }
            default: return null;
        }
    }

    // ---- backend.example, accounts.example, icons.example, content.example

    Reply banners(Map<String, String> q) {
        String lang = arg(q, "en", "lang").toLowerCase(Locale.ROOT);
        boolean eu = Boolean.parseBoolean(arg(q, "false", "iseu"));
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode b : data.get("banners"))
            if (b.get("app").asText().equals(arg(q, "", "idapp")) && (b.get("lang").asText().equals(lang) || b.get("lang").asText().equals("en"))
                    && (b.get("eu").isNull() || b.get("eu").asBoolean() == eu) && (b.get("endTime").asLong() == 0 || b.get("endTime").asLong() > Broker.now()))
                found.add(b);
        // An English banner stands in only for a placement that has none in the language asked for.
        found.removeIf(b -> !b.get("lang").asText().equals(lang)
                && found.stream().anyMatch(o -> o.get("type").equals(b.get("type")) && o.get("lang").asText().equals(lang)));
        found.sort(Comparator.comparingLong((JsonNode b) -> -b.get("weight").asLong()));
        List<Object> out = new ArrayList<>();
        found.forEach(b -> out.add(Broker.map("title", b.get("title").asText(), "description", b.get("description").asText(), "link", b.get("link").asText(),
                "image", b.get("image").asText(), "condition", Broker.map("weight", b.get("weight").asLong(), "endTime", b.get("endTime").asLong()), "type", b.get("type").asText())));
        return ok(out);
    }

    Reply bonus(JsonNode r) {
        String error = "", ticket = "", amount = "0.00";
        synchronized (broker) {
            Broker.Account a = broker.accounts.get(r.path("account").asInt());
            if (a == null) error = "Account not found";
            else if (!a.ndb) error = "Account is not opened for the startup bonus";
            else if (a.bonusGiven) error = "Startup bonus already activated";
            else {
                double bonus = data.get("newAccount").get("startupBonus").asDouble();
                a.balance += bonus; a.bonusGiven = true;
                ticket = String.valueOf(broker.nextTicket++); amount = String.format(Locale.ROOT, "%.2f", bonus);
                if (sockets != null) sockets.changed(a);
            }
        }
        return ok(Broker.map("ActivateStartUpBonusResult", Broker.map("BonusAmount", amount, "Error", error, "Ticket", ticket)));
    }

    Reply openAccount(Map<String, String> f) {
        String email = f.getOrDefault("Email", "").trim(), name = f.getOrDefault("Name", "").trim();
        if (name.isEmpty()) return new Reply(400, null, Broker.map("Message", "Name is required"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new Reply(400, null, Broker.map("Message", "Invalid e-mail"));
        synchronized (broker) {
            if (broker.accounts.values().stream().anyMatch(a -> a.email.equalsIgnoreCase(email)))
                return new Reply(400, null, Broker.map("Message", "E-mail is already registered"));
            String pw = password(), investor = password();
            Broker.Account a = broker.newAccount(Collections.max(broker.accounts.keySet()) + 1, pw, name);
            a.email = email; a.ndb = Boolean.parseBoolean(f.get("IsForNdb"));
            a.eu = country(f.getOrDefault("Country", region)).get(2).asBoolean();
            return ok(Broker.map("Login", a.login, "Password", pw, "InvestorPassword", investor, "Server", a.server));
        }
    }

    String password() {
        String abc = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 10; i++) b.append(abc.charAt(broker.random.nextInt(abc.length())));
        return b.toString();
    }

    Reply icon(String path) {
        if (!path.startsWith("/currency_pairs/") || !path.endsWith(".svg")) return null;
        String pair = path.substring(16, path.length() - 4);
        boolean known = broker.instruments.keySet().stream().anyMatch(s -> s.replace("#", "").equalsIgnoreCase(pair));
        for (JsonNode p : data.get("patternInstruments")) known |= p.get(1).asText().equals(pair);
        if (!known) return null;
        String label = pair.toUpperCase(Locale.ROOT).substring(0, Math.min(3, pair.length()));
        return new Reply(200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\" viewBox=\"0 0 64 64\">"
                + "<circle cx=\"32\" cy=\"32\" r=\"32\" fill=\"" + String.format("#%06x", pair.hashCode() & 0x7f7f7f) + "\"/>"
                + "<text x=\"32\" y=\"38\" font-family=\"sans-serif\" font-size=\"18\" text-anchor=\"middle\" fill=\"#fff\">" + label + "</text></svg>");
    }

    Reply agreements(String path, Map<String, String> q) {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[2].equals("agreements") || !parts[3].equals("index.html")) return null;
        JsonNode text = data.get("agreements").has(parts[1]) ? data.get("agreements").get(parts[1]) : data.get("agreements").get("en");
        boolean dark = arg(q, "light", "style").equals("dark");
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html lang=\"" + parts[1] + "\"><head><meta charset=\"utf-8\"><title>")
                .append(text.get(0).asText()).append("</title><style>body{font-family:sans-serif;margin:16px;")
                .append(dark ? "background:#121212;color:#eee" : "background:#fff;color:#222").append("}</style></head><body><h1>")
                .append(text.get(0).asText()).append("</h1>");
        for (int i = 1; i < text.size(); i++) b.append("<p>").append(text.get(i).asText()).append("</p>");
        return new Reply(200, "text/html; charset=utf-8", b.append("</body></html>").toString());
    }
}
