/*
 * Serves a fixed set of hosts on every configured port and tells them apart only by the Host
 * header. Each reply is built from the data file and the in-memory Broker, so new accounts,
 * sessions, push tokens and subscriptions last only while the process runs. Pattern images and
 * instrument icons are drawn on the spot as plain shapes, unlike the live hosts, which serve their
 * own image files.
 */
package backend;

import static backend.Broker.map;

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
import java.time.Instant;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the broker's HTTPS servers (the webtrader, charts, verification, signals, geo,
 * backend, accounts, partners, icons, images.mirror and content .example hosts), and the launcher that starts
 * them with the Socket.IO stand-ins of {@link Sockets}. Every reply is computed from the request,
 * the shipped data file (backend/data.json) and the state kept in {@link Broker}. Prints "ready"
 * once all ports are bound. Settings: -Dstub.region (or STUB_REGION) = the caller's country code,
 * -Dstub.data = another data file, -Dstub.keystore = the TLS key store (default target/server.p12).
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
        Launcher l = new Launcher(data, System.getProperty("stub.region", Objects.requireNonNullElse(System.getenv("STUB_REGION"), data.get("region").asText())));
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
            String path = x.getRequestURI().getPath();
            Reply r;
            try {
                r = route(host, path, x, form(x.getRequestURI().getRawQuery()), x.getRequestBody().readAllBytes());
            } catch (RuntimeException e) {
                r = err(400, String.valueOf(e.getMessage()));
            }
            if (r == null) r = err(404, "No " + host + path);
            byte[] out = r.body instanceof byte[] b ? b : r.body instanceof String s ? s.getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(r.body);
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
            String[] kv = p.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The first of the given parameters that is present, else the fallback. */
    static String arg(Map<String, String> q, String fallback, String... names) {
        for (String n : names) if (q.get(n) != null && !q.get(n).isEmpty()) return q.get(n);
        return fallback;
    }

    static List<String> list(String csv) {
        return csv == null ? null : Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    static Reply ok(Object body) { return new Reply(200, null, body); }

    static Reply err(int status, String message) { return new Reply(status, null, map("Message", message)); }

    /** data.countries: code -> [continent, name, is EU, risk warning %, main site], found by code or name; unknown ones get the default region's. */
    JsonNode country(String code) {
        JsonNode c = data.get("countries").get(code.toUpperCase(Locale.ROOT));
        for (JsonNode each : data.get("countries")) if (c == null && each.get(1).asText().equalsIgnoreCase(code)) c = each;
        return c == null ? data.get("countries").get(data.get("region").asText()) : c;
    }

    Reply route(String host, String path, HttpExchange x, Map<String, String> q, byte[] body) throws Exception {
        boolean post = x.getRequestMethod().equals("POST");
        String text = new String(body, StandardCharsets.UTF_8);
        switch (host + path) {
            case "charts.example/api/chart/getJsonCandles": return candles(q);
            case "verification.example/verification_service_ast_mobile.php": {
                JsonNode rpc = JSON.readTree(body);
                Object id = rpc.path("id").asInt();
                if (!rpc.path("method").asText().equals("mainSiteUrl"))
                    return ok(map("jsonrpc", "2.0", "id", id, "error", map("code", -32601, "message", "Method not found")));
                return ok(map("jsonrpc", "2.0", "id", id, "result", "https://www." + country(rpc.path("params").path("location").asText(region)).get(4).asText() + "/"));
            }
            case "geo.example/show-my-region": {
                JsonNode c = country(region);
                return ok(map("status", "ok", "description", "", "result",
                        map("continent_code", c.get(0).asText(), "name", c.get(1).asText(), "code", region, "is_eu", c.get(2).asBoolean())));
            }
            case "backend.example/api/MobileBanners/getmobilebannersasync": return banners(q);
            case "backend.example/api/Bonus/activatestartupbonus": return post ? bonus(JSON.readTree(body)) : null;
            case "accounts.example/api/openaccount/anonymous": return post ? openAccount(form(text)) : null;
            case "partners.example/check-partcode": {
                boolean known = false;
                for (JsonNode p : data.get("partcodes")) known |= p.asText().equalsIgnoreCase(arg(q, "", "partcode"));
                return post ? ok(map("status", "ok", "description", "", "result", known)) : null;
            }
            default:
        }
        if (host.equals("webtrader.example")) return webtrader(path, x, q, body);
        if (host.equals("signals.example")) return signals(path, q, text, post);
        if (host.equals("icons.example")) return icon(path);
        if (host.equals("images.mirror.example")) return patternImage(path);
        return host.equals("content.example") ? agreements(path, q) : null;
    }

    // ---- webtrader.example

    Reply webtrader(String path, HttpExchange x, Map<String, String> q, byte[] body) throws Exception {
        if (path.equals("/api/auth/login")) {
            JsonNode r = JSON.readTree(body);
            String t = broker.login(r.path("login").asInt(), r.path("password").asText());
            return t == null ? err(401, "Invalid account or password") : ok(map("token", t));
        }
        if (path.equals("/api/auth/device")) {
            JsonNode c = country(region);
            return ok(map("device", map("isEUClient", c.get(2).asBoolean(), "geo", map("ip", x.getRemoteAddress().getAddress().getHostAddress(),
                    "countryCode", region), "eu", map("riskWarning", c.get(3).asDouble())),
                    "MTTZOffset", ZoneId.of(data.get("serverZone").asText()).getRules().getOffset(Instant.now()).getTotalSeconds() / 3600));
        }
        if (path.equals("/api/public/quotes/extraData")) return extraData(q);
        String token = x.getRequestHeaders().getFirst("Authorization");
        Broker.Account a = broker.session(token == null ? null : token.replaceFirst("^Bearer ", ""));
        if (a == null) return path.startsWith("/api/") ? err(401, "Unauthorized") : null;
        switch (path) {
            case "/api/auth/autotoken/get": return ok(map("token", broker.token()));
            case "/api/account/info": return ok(map("account", a.login, "currency", a.currency, "userInformation", map("Currency", a.currency,
                    "Enable", true, "Group", a.group, "Is5Digit", true, "IsDemo", a.demo, "Leverage", a.leverage, "Name", a.name, "Type", a.type,
                    "HasNdb", a.ndb, "ReadOnly", false, "ServerName", a.server, "IsEu", a.eu)));
            case "/api/account/balance": return ok(Broker.camel(broker.balance(a)));
            case "/api/account/quotes/list": {
                List<Object> out = new ArrayList<>();
                broker.instruments.values().forEach(i -> out.add(map("symbol", i.symbol, "digits", i.digits, "spread", i.spread, "stopsLevel", i.stopsLevel())));
                return ok(out);
            }
            case "/api/account/quotes/extraData": return extraData(q);
            default: return null;
        }
    }

    Reply extraData(Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        for (String s : Objects.requireNonNullElse(list(arg(q, null, "symbol", "symbols", "pair")), List.<String>of()))
            if (broker.instruments.containsKey(s)) out.add(map("open_price", broker.instruments.get(s).dayOpen(Broker.now())));
        return out.isEmpty() ? err(404, "Unknown symbol") : ok(out);
    }

    /** M1..M30, H1..H4, D1, W1, MN1, or a number of minutes. */
    static long periodSeconds(String p) {
        p = p.toUpperCase(Locale.ROOT);
        if (p.matches("\\d+")) return Long.parseLong(p) * 60;
        long n = p.matches(".*\\d") ? Long.parseLong(p.replaceAll("\\D", "")) : 1;
        return n * (p.startsWith("MN") ? 2592000 : p.startsWith("M") ? 60 : p.startsWith("H") ? 3600 : p.startsWith("D") ? 86400 : 604800);
    }

    /** Bars of the asked period ending at "to" (default now), from the same prices the ticks show. */
    Reply candles(Map<String, String> q) {
        Broker.Instrument i = broker.instruments.get(arg(q, "", "symbol", "pair", "instrument"));
        if (i == null) return err(404, "Unknown symbol");
        long p = periodSeconds(arg(q, "H1", "period", "timeframe", "tf")), now = Broker.now();
        long count = Math.min(1000, Long.parseLong(arg(q, "100", "count", "limit", "bars"))), to = Math.min(now, Long.parseLong(arg(q, "" + now, "to")));
        List<Object> out = new ArrayList<>();
        for (long s = (to / p - count + 1) * p; s <= to; s += p) {
            long end = Math.min(s + p - 1, now);
            double hi = Math.max(i.bid(s), i.bid(end)), lo = Math.min(i.bid(s), i.bid(end));
            for (int k = 1; k < 20; k++) { double v = i.bid(s + (end - s) * k / 20); hi = Math.max(hi, v); lo = Math.min(lo, v); }
            out.add(map("Timestamp", s, "Open", i.bid(s), "High", hi, "Low", lo, "Close", i.bid(end)));
        }
        return ok(out);
    }

    // ---- signals.example

    /** Rows of a data list whose symbol column is among the asked ones, newest (or oldest) first, keyed by id. */
    Map<String, Object> feed(String list, int firstId, List<String> symbols, boolean asc, long offset, long limit, BiFunction<JsonNode, Long, Map<String, Object>> shape) {
        List<Object[]> found = new ArrayList<>();
        JsonNode all = data.get(list);
        for (int n = 0; n < all.size(); n++) {
            long t = broker.started / 60 * 60 - all.get(n).get(3).asLong() * 60;
            Map<String, Object> row = symbols == null || symbols.contains(all.get(n).get(0).asText()) ? shape.apply(all.get(n), t) : null;
            if (row != null) found.add(new Object[]{t, String.valueOf(firstId + n), row});
        }
        found.sort(Comparator.comparingLong((Object[] f) -> (long) f[0] * (asc ? 1 : -1)));
        Map<String, Object> result = new LinkedHashMap<>();
        found.stream().skip(offset).limit(limit).forEach(f -> result.put((String) f[1], f[2]));
        return result;
    }

    Reply signals(String path, Map<String, String> q, String body, boolean post) throws Exception {
        switch (path) {
            case "/get-signals-instruments": {
                List<Object> out = new ArrayList<>();
                broker.instruments.values().forEach(i -> out.add(map("name", i.symbol, "description", i.desc)));
                return ok(map("status", "ok", "result", out));
            }
            case "/get-patterns-instruments": {
                List<Object> out = new ArrayList<>();
                data.get("patternInstruments").forEach(a -> out.add(map("id", a.get(0).asInt(), "index", a.get(1).asText(), "title", a.get(2).asText())));
                return ok(out);
            }
            case "/get-signals": {
                String ts = q.get("trading_system_id");
                return ok(map("status", "ok", "result", feed("signals", 1000, list(q.get("pairs")), false, Long.parseLong(arg(q, "0", "offset")),
                        Long.parseLong(arg(q, "100", "limit")), (s, t) -> {
                    if (ts != null && !ts.equals(s.get(6).asText())) return null;
                    Broker.Instrument i = broker.instruments.get(s.get(0).asText());
                    int code = Broker.typeCode(s.get(1).asText());
                    // pending signals sit half the SL distance away from the market, on their side
                    double pt = i.point(), off = code < 2 ? 0 : s.get(4).asInt() / 2.0 * pt * (code == 2 || code == 5 ? -1 : 1);
                    double price = i.round((code % 2 == 0 ? i.ask(t) : i.bid(t)) + off), dir = code % 2 == 0 ? 1 : -1;
                    return map("sl", i.round(price - dir * s.get(4).asInt() * pt), "tp", i.round(price + dir * s.get(5).asInt() * pt),
                            "cmd", s.get(1).asText(), "pair", i.symbol, "price", price, "period", s.get(2).asText(), "timestamp", t,
                            "comment", s.get(7).asText(), "cmd_id", code, "trading_system", data.get("tradingSystems").path(s.get(6).asText()).asText(),
                            "trading_system_id", s.get(6).asLong(), "pair_description", i.desc);
                })));
            }
            case "/get-patterns":
                return ok(map("status", "ok", "result", feed("patterns", 5000, list(q.get("instruments")), arg(q, "desc", "sort").equalsIgnoreCase("asc"),
                        0, Long.parseLong(arg(q, "20", "limit")), (s, t) -> map("title", s.get(1).asText(), "figure", s.get(2).asText(),
                        "timestamp", t, "timeframe", s.get(4).asText(), "instrument", s.get(0).asText(), "description", s.get(7).asText(),
                        "image_url", data.get("patternImages").asText() + s.get(8).asText(), "trend_strength", s.get(5).asLong(),
                        "trend_direction", s.get(6).asText()))));
            case "/push-messenger-user": {
                String fcm = JSON.readTree(body).path("token").asText();
                if (!post || fcm.isEmpty()) return new Reply(400, null, map("status", "error", "result", "token missing"));
                synchronized (pushTokens) { return ok(map("status", "ok", "result", pushTokens.computeIfAbsent(fcm, k -> broker.token()))); }
            }
            case "/push-messenger-subscribe": {
                Map<String, String> f = form(body);
                JsonNode params = JSON.readTree(f.getOrDefault("params", "[]"));
                synchronized (pushTokens) {
                    if (!post || !pushTokens.containsValue(f.get("hash"))) return new Reply(404, null, map("status", "error", "result", "unknown hash"));
                    subscriptions.put(f.get("hash"), params);
                }
                int n = 0;
                for (JsonNode p : params) n += p.path("params").path("instrument").size();
                return ok(map("status", "ok", "result", String.valueOf(n)));
            }
            default: return null;
        }
    }

    // ---- backend.example, accounts.example, icons.example, content.example

    /** The app's banners in the language asked for (English where a placement has none), for EU or not, by weight. */
    Reply banners(Map<String, String> q) {
        String lang = arg(q, "en", "lang").toLowerCase(Locale.ROOT);
        boolean eu = Boolean.parseBoolean(arg(q, "false", "iseu"));
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode b : data.get("banners"))
            if (b.get("app").asText().equals(arg(q, "", "idapp")) && (b.get("lang").asText().equals(lang) || b.get("lang").asText().equals("en"))
                    && (b.get("eu").isNull() || b.get("eu").asBoolean() == eu) && (b.get("endTime").asLong() == 0 || b.get("endTime").asLong() > Broker.now()))
                found.add(b);
        found.removeIf(b -> !b.get("lang").asText().equals(lang)
                && found.stream().anyMatch(o -> o.get("type").equals(b.get("type")) && o.get("lang").asText().equals(lang)));
        found.sort(Comparator.comparingLong((JsonNode b) -> -b.get("weight").asLong()));
        List<Object> out = new ArrayList<>();
        found.forEach(b -> out.add(map("title", b.get("title").asText(), "description", b.get("description").asText(), "link", b.get("link").asText(),
                "image", b.get("image").asText(), "condition", map("weight", b.get("weight").asLong(), "endTime", b.get("endTime").asLong()), "type", b.get("type").asText())));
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
        return ok(map("ActivateStartUpBonusResult", map("BonusAmount", amount, "Error", error, "Ticket", ticket)));
    }

    Reply openAccount(Map<String, String> f) {
        String email = f.getOrDefault("Email", "").trim(), name = f.getOrDefault("Name", "").trim();
        if (name.isEmpty()) return err(400, "Name is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "Invalid e-mail");
        synchronized (broker) {
            if (broker.accounts.values().stream().anyMatch(a -> a.email.equalsIgnoreCase(email))) return err(400, "E-mail is already registered");
            String pw = password(), investor = password();
            Broker.Account a = broker.newAccount(Collections.max(broker.accounts.keySet()) + 1, pw, name, JSON.createObjectNode());
            a.email = email; a.ndb = Boolean.parseBoolean(f.get("IsForNdb"));
            a.eu = country(f.getOrDefault("Country", region)).get(2).asBoolean();
            return ok(map("Login", a.login, "Password", pw, "InvestorPassword", investor, "Server", a.server));
        }
    }

    String password() {
        String abc = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 10; i++) b.append(abc.charAt(broker.random.nextInt(abc.length())));
        return b.toString();
    }

    /** A pattern's image (the app fetches data.patternImages' files from the mirror host): a plain square in the pattern's colour. */
    Reply patternImage(String path) throws java.io.IOException {
        String name = path.replaceFirst("^/patterns/", "");
        boolean known = false;
        for (JsonNode p : data.get("patterns")) known |= !name.equals(path) && p.get(8).asText().equals(name);
        if (!known) return null;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(name.hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** A round badge with the first letters of a known instrument. */
    Reply icon(String path) {
        String pair = path.replaceFirst("^/currency_pairs/(.+)\\.svg$", "$1");
        boolean known = !pair.equals(path) && broker.instruments.keySet().stream().anyMatch(s -> s.replace("#", "").equalsIgnoreCase(pair));
        for (JsonNode p : data.get("patternInstruments")) known |= p.get(1).asText().equals(pair);
        return !known ? null : new Reply(200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\" viewBox=\"0 0 64 64\">"
                + "<circle cx=\"32\" cy=\"32\" r=\"32\" fill=\"" + String.format("#%06x", pair.hashCode() & 0x7f7f7f) + "\"/><text x=\"32\" y=\"38\" "
                + "font-family=\"sans-serif\" font-size=\"18\" text-anchor=\"middle\" fill=\"#fff\">" + pair.toUpperCase(Locale.ROOT).substring(0, Math.min(3, pair.length())) + "</text></svg>");
    }

    /** The agreement page in the language of the path (else English), light or dark. */
    Reply agreements(String path, Map<String, String> q) {
        String[] parts = path.split("/");
        if (parts.length != 4 || !path.endsWith("/agreements/index.html")) return null;
        JsonNode text = data.get("agreements").has(parts[1]) ? data.get("agreements").get(parts[1]) : data.get("agreements").get("en");
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html lang=\"" + parts[1] + "\"><head><meta charset=\"utf-8\"><title>" + text.get(0).asText()
                + "</title><style>body{font-family:sans-serif;margin:16px;" + (arg(q, "light", "style").equals("dark") ? "background:#121212;color:#eee"
                : "background:#fff;color:#222") + "}</style></head><body><h1>" + text.get(0).asText() + "</h1>");
        for (int i = 1; i < text.size(); i++) b.append("<p>").append(text.get(i).asText()).append("</p>");
        return new Reply(200, "text/html; charset=utf-8", b.append("</body></html>").toString());
    }
}
