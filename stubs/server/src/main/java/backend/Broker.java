/*
 * Keeps every account, session and order only in this object's maps, so all of them start again
 * from the data file at each launch, while a live broker keeps its accounts from one run to the
 * next. Quotes come from a formula of the second and the symbol rather than from a market feed, so
 * the same second gives the same bid on every run.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the broker's trading back end (the state behind webtrader.example and the
 * api2-webtrader.example / ticks.example sockets): accounts and sessions, prices that move with
 * time, and orders kept per account with balance, equity and margin computed from them.
 */
final class Broker {
    static final String[] TYPES = {"Buy", "Sell", "BuyLimit", "SellLimit", "BuyStop", "SellStop"};

    static final class Instrument {
        final String symbol, desc;
        final int digits, spread;
        final double base, pip, phase;
        final long seed;

        /** A row of data.instruments; a crypto "#Name" is quoted in US dollars, a pair names its two currencies. */
        Instrument(JsonNode a, JsonNode names) {
            symbol = a.get(0).asText(); digits = a.get(1).asInt(); base = a.get(2).asDouble(); pip = a.get(3).asDouble(); spread = a.get(4).asInt();
            desc = symbol.startsWith("#") ? symbol.substring(1) + " vs US Dollar" : names.get(symbol.substring(0, 3)).asText() + " vs " + names.get(symbol.substring(3)).asText();
            seed = symbol.hashCode() * 0x9E3779B97F4A7C15L; phase = (seed >>> 11) % 6283 / 1000.0;
        }

        double point() { return Math.pow(10, -digits); }

        /** Closest distance of SL and TP to the price, in points: twice the spread. */
        int stopsLevel() { return 2 * spread; }

        double round(double v) { return Math.round(v * Math.pow(10, digits)) / Math.pow(10, digits); }

        /** Bid at a second: slow and fast waves plus a little noise, the same for every caller. */
        double bid(long t) {
            // The bid is a sum of fixed waves plus noise seeded by the symbol and the second, not
            // a market price, so any past or future second can be quoted and always gives the same
            // value.
            double x = 0.006 * Math.sin(t / 13751.0 + phase) + 0.003 * Math.sin(t / 2417.0 + 2 * phase)
                    + 0.0012 * Math.sin(t / 331.0 + 3 * phase) + 0.0004 * Math.sin(t / 37.0 + 5 * phase)
                    + 0.00003 * (new SplittableRandom(seed ^ t).nextDouble() * 2 - 1);
            return round(base * (1 + x));
        }

        double ask(long t) { return round(bid(t) + spread * point()); }

        double dayOpen(long t) { return bid(t - Math.floorMod(t, 86400)); }
    }

    static final class Account {
        int login; String password, name, email = "", currency, group, server, type;
        int leverage; boolean demo, eu, ndb, bonusGiven; double balance;
        final List<Trade> open = new ArrayList<>(), closed = new ArrayList<>();
    }

    static final class Trade {
        long ticket, openTime, closeTime; int login; String symbol, type, comment;
        double volume, openPrice, closePrice, sl, tp;
    }

    /** A refused trade request: the MT error code and, for a requote, the offer. */
    static final class TradeError extends Exception {
        final int code; final Map<String, Object> offer;

        TradeError(int code, String text, Map<String, Object> offer) { super(text); this.code = code; this.offer = offer; }
    }

    final JsonNode data;
    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final byte[] offerKey = new byte[32];
    final long started = now();
    long nextTicket = 7_000_001;

    Broker(JsonNode data) {
        this.data = data;
        random.nextBytes(offerKey);
        data.get("instruments").forEach(a -> { Instrument i = new Instrument(a, data.get("currencies")); instruments.put(i.symbol, i); });
        data.get("accounts").forEach(a -> newAccount(a.get("login").asInt(), a.get("password").asText(), a.get("name").asText(), a));
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static int typeCode(String type) { return Arrays.asList(TYPES).indexOf(type); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The same map with lowerCamel keys (the REST replies' spelling; the socket's is PascalCase). */
    static Map<String, Object> camel(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        m.forEach((k, v) -> out.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), v));
        return out;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** An account with the settings of data.newAccount, less those that {@code own} gives. */
    synchronized Account newAccount(int login, String password, String name, JsonNode own) {
        java.util.function.Function<String, JsonNode> d = k -> own.has(k) ? own.get(k) : data.get("newAccount").path(k);
        Account a = new Account();
        a.login = login; a.password = password; a.name = name; a.currency = d.apply("currency").asText(); a.group = d.apply("group").asText();
        a.server = d.apply("server").asText(); a.type = d.apply("type").asText(); a.leverage = d.apply("leverage").asInt();
        a.balance = d.apply("balance").asDouble(); a.demo = d.apply("demo").asBoolean(); a.eu = d.apply("eu").asBoolean();
        accounts.put(login, a);
        return a;
    }

    synchronized String login(int login, String password) {
        Account a = accounts.get(login);
        if (a == null || !a.password.equals(password)) return null;
        String t = token();
        sessions.put(t, login);
        return t;
    }

    synchronized Account session(String token) {
        Integer login = token == null ? null : sessions.get(token);
        return login == null ? null : accounts.get(login);
    }

    // ---- figures of an account

    double closeSide(Trade t, long now) {
        Instrument i = instruments.get(t.symbol);
        return typeCode(t.type) % 2 == 1 ? i.ask(now) : i.bid(now);
    }

    /** Profit as the app computes it: points moved times volume times the point value. */
    double profit(Trade t, double close) {
        if (typeCode(t.type) > 1) return 0;
        Instrument i = instruments.get(t.symbol);
        return cents((close - t.openPrice) * (typeCode(t.type) == 1 ? -1 : 1) * t.volume * i.pip * Math.pow(10, i.digits));
    }

    double margin(String symbol, double volume, double price, int leverage) {
        return volume * instruments.get(symbol).pip * Math.pow(10, instruments.get(symbol).digits) * price / leverage;
    }

    static double cents(double v) { return Math.round(v * 100) / 100.0; }

    synchronized Map<String, Object> balance(Account a) {
        long now = now();
        double equity = a.balance, margin = 0;
        for (Trade t : a.open) if (typeCode(t.type) < 2) {
            equity += profit(t, closeSide(t, now));
            margin += margin(t.symbol, t.volume, t.openPrice, a.leverage);
        }
        return map("Balance", cents(a.balance), "Equity", cents(equity), "Margin", cents(margin),
                "MarginLevel", margin == 0 ? 0 : cents(equity / margin * 100), "FreeMargin", cents(equity - margin));
    }

    synchronized Map<String, Object> tradeJson(Trade t) {
        Instrument i = instruments.get(t.symbol);
        boolean closed = t.closeTime > 0;
        double close = closed ? t.closePrice : typeCode(t.type) < 2 ? closeSide(t, now()) : 0;
        return map("ClosePrice", close, "CloseTime", t.closeTime, "Commission", 0.0, "Digits", i.digits, "Login", t.login,
                "OpenPrice", t.openPrice, "OpenTime", t.openTime, "PipPrice", i.pip, "Profit", profit(t, close),
                "SL", t.sl, "StrType", t.type.replaceAll("(?<=[a-z])(?=[A-Z])", " "), "Swap", 0.0, "Symbol", t.symbol, "TP", t.tp,
                "Ticket", t.ticket, "Type", t.type, "Volume", t.volume, "Comment", t.comment);
    }

    synchronized Map<String, Object> trades(Account a) {
        List<Object> open = new ArrayList<>(), closed = new ArrayList<>();
        a.open.forEach(t -> open.add(tradeJson(t)));
        a.closed.forEach(t -> closed.add(tradeJson(t)));
        return map("OpenTrades", open, "ClosedTrades", closed);
    }

    // ---- trading

    private String sign(Object... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(offerKey, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(Arrays.toString(parts).getBytes()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> offer(String symbol, double volume, double price, Object sl, Object tp, Object comment, String command, Object ticket) {
        String exp = Instant.ofEpochSecond(now() + data.get("offerSeconds").asLong()).toString();
        return map("expiration", exp, "signature", sign(exp, symbol, volume, price, command, ticket), "symbol", symbol,
                "volume", volume, "price", price, "sl", sl, "tp", tp, "comment", comment, "command", command, "ticket", ticket);
    }

    /** The price an offer in the request fixes, or null when the request carries none. */
    private Double offered(Map<String, Object> r, String symbol, double volume, String command, Object ticket) throws TradeError {
        if (!(r.get("signature") instanceof String sig)) return null;
        double price = num(r.get("price"));
        String exp = String.valueOf(r.get("expiration"));
        if (!sig.equals(sign(exp, symbol, volume, price, command, ticket)) || Instant.parse(exp).getEpochSecond() < now())
            throw new TradeError(135, "Price changed", null);
        return price;
    }

    static double num(Object o) { return o instanceof Number n ? n.doubleValue() : o == null ? 0 : Double.parseDouble(o.toString()); }

    private Instrument instrument(Object symbol) throws TradeError {
        Instrument i = instruments.get(String.valueOf(symbol));
        if (i == null) throw new TradeError(3, "Invalid trade parameters", null);
        return i;
    }

    /** Opens a market order (Order or accepted Offer) or places a pending one. */
    synchronized Trade open(Account a, Map<String, Object> r, boolean pending) throws TradeError {
        Instrument i = instrument(r.get("symbol"));
        String type = String.valueOf(r.get("command"));
        int code = typeCode(type);
        double volume = num(r.get("volume")), price = num(r.get("price"));
        if (code < 0 || pending != code > 1) throw new TradeError(3, "Invalid trade parameters", null);
        if (volume < 0.01 || volume > data.get("maxVolume").asDouble()) throw new TradeError(131, "Invalid trade volume", null);
        double stops = i.stopsLevel() * i.point(), sl = num(r.get("sl")), tp = num(r.get("tp")), dir = code % 2 == 1 ? -1 : 1;
        long now = now();
        double bid = i.bid(now), ask = i.ask(now), market = code % 2 == 1 ? bid : ask;
        if (pending) {
            // as the app (Order.isPriceValid) places every pending buy above the ask and every pending sell below the bid
            boolean ok = code % 2 == 0 ? price > ask : price < bid;
            if (!ok) throw new TradeError(130, "Invalid stops", null);
        } else {
            Double fixed = offered(r, i.symbol, volume, type, null);
            if (fixed != null) price = fixed;
            else if (Math.abs(price - market) > data.get("maxDeviationPoints").asInt() * i.point())
                throw new TradeError(138, "Requote", offer(i.symbol, volume, market, r.get("sl"), r.get("tp"), r.get("comment"), type, null));
            if (margin(i.symbol, volume, price, a.leverage) > num(balance(a).get("FreeMargin")))
                throw new TradeError(134, "Not enough money", null);
        }
        if (sl > 0 && (price - sl) * dir < stops || tp > 0 && (tp - price) * dir < stops) throw new TradeError(130, "Invalid stops", null);
        Trade t = new Trade();
        t.ticket = nextTicket++; t.login = a.login; t.symbol = i.symbol; t.type = type; t.volume = volume;
        t.openPrice = i.round(price); t.openTime = now; t.sl = sl; t.tp = tp;
        t.comment = r.get("comment") == null ? "" : r.get("comment").toString();
        a.open.add(t);
        return t;
    }

    /** Closes a market position (at the market or at an accepted offer) or deletes a pending order. */
    synchronized Trade close(Account a, Map<String, Object> r, boolean pending) throws TradeError {
        long ticket = (long) num(r.get("ticket"));
        Trade t = a.open.stream().filter(o -> o.ticket == ticket).findFirst().orElseThrow(() -> new TradeError(3, "Invalid trade parameters", null));
        if (pending != typeCode(t.type) > 1) throw new TradeError(3, "Invalid trade parameters", null);
        long now = now();
        double price = pending ? 0 : closeSide(t, now);
        if (!pending) {
            Double fixed = offered(r, t.symbol, t.volume, t.type, t.ticket);
            if (fixed != null) price = fixed;
            else if (r.containsKey("price") && Math.abs(num(r.get("price")) - price) > data.get("maxDeviationPoints").asInt() * instruments.get(t.symbol).point())
                throw new TradeError(138, "Requote", offer(t.symbol, t.volume, price, t.sl, t.tp, t.comment, t.type, t.ticket));
        }
        settle(a, t, price, now);
        return t;
    }

    private void settle(Account a, Trade t, double price, long now) {
        t.closePrice = price; t.closeTime = now;
        a.balance += profit(t, price);
        a.open.remove(t);
        a.closed.add(t);
    }

    /** One pass over the book at the current prices: fills pending orders and applies SL and TP. Returns the changed accounts. */
    synchronized Set<Account> step() {
        long now = now();
        Set<Account> changed = new HashSet<>();
        for (Account a : accounts.values()) for (Trade t : new ArrayList<>(a.open)) {
            Instrument i = instruments.get(t.symbol);
            double bid = i.bid(now), ask = i.ask(now);
            int code = typeCode(t.type);
            boolean fill = switch (code) { case 2 -> ask <= t.openPrice; case 3 -> bid >= t.openPrice; case 4 -> ask >= t.openPrice; case 5 -> bid <= t.openPrice; default -> false; };
            if (fill) {
                t.type = TYPES[code % 2]; t.openPrice = code % 2 == 1 ? bid : ask; t.openTime = now;
                changed.add(a);
            } else if (code < 2) {
                double c = code == 1 ? ask : bid, dir = code == 1 ? -1 : 1;
                if (t.sl > 0 && (c - t.sl) * dir <= 0 || t.tp > 0 && (c - t.tp) * dir >= 0) {
                    settle(a, t, c, now);
                    changed.add(a);
                }
            }
        }
        return changed;
    }

    synchronized Map<String, Object> tick(Instrument i, long now) {
        double bid = i.bid(now), open = i.dayOpen(now);
        return map("digits", i.digits, "symbol", i.symbol, "bid", bid, "ask", i.ask(now),
                "change", Math.round((bid - open) / open * 10000) / 100.0, "lasttime", now);
    }
}
