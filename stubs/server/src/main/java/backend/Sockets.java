package backend;

import static backend.Broker.map;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import java.io.FileInputStream;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the broker's Socket.IO servers (protocol v2, as socket.io-client 1.x speaks):
 * api2-webtrader.example path /ws (trading sync, trade added/closed/deleted, quote ticks, instant
 * open/close, pending open/delete, tick subscribe) and ticks.example:8443 ("subscribe" then
 * "quotes"). Orders go to {@link Broker}; ticks are sent every second for the symbols asked for.
 */
final class Sockets {
    interface Op { Broker.Trade run(Broker.Account a) throws Broker.TradeError; }

    final Broker broker;
    final SocketIOServer trading, ticks;

    Sockets(Broker broker, JsonNode data, String keystore, String pass) throws Exception {
        this.broker = broker;
        trading = server(data.get("tradingSocket"), keystore, pass);
        ticks = server(data.get("ticksSocket"), keystore, pass);
        trading.addConnectListener(c -> {
            c.set("symbols", ConcurrentHashMap.newKeySet());
            Broker.Account a = broker.session(c.getHandshakeData().getSingleUrlParam("token"));
            if (a != null) {
                c.set("login", a.login);
                sync(c, a, true);
            }
        });
        trading.addEventListener("tick:subscribe", Map.class, (c, d, ack) -> {
            Object s = d.get("symbols");
            if (s instanceof List<?> l) l.forEach(x -> symbols(c).add(String.valueOf(x)));
            if (ack.isAckRequested()) ack.sendAckData(map("error", null));
        });
        trading.addEventListener("trading:trade:instant:open", Map.class, (c, d, ack) -> trade(c, ack, "added", a -> broker.open(a, d, false)));
        trading.addEventListener("trading:trade:pending:open", Map.class, (c, d, ack) -> trade(c, ack, "added", a -> broker.open(a, d, true)));
        trading.addEventListener("trading:trade:instant:close", Map.class, (c, d, ack) -> trade(c, ack, "closed", a -> broker.close(a, d, false)));
        trading.addEventListener("trading:trade:pending:delete", Map.class, (c, d, ack) -> trade(c, ack, "deleted", a -> broker.close(a, d, true)));
        ticks.addConnectListener(c -> c.set("symbols", ConcurrentHashMap.newKeySet()));
        ticks.addMultiTypeEventListener("subscribe", (c, args, ack) -> {
            List<?> l = args.get(0);
            List<Object> unknown = new ArrayList<>();
            for (Object x : l) if (broker.instruments.containsKey(String.valueOf(x))) symbols(c).add(String.valueOf(x)); else unknown.add(x);
            if (ack.isAckRequested()) ack.sendAckData(map("error", unknown.isEmpty() ? null
                    : map("statusCode", 404, "error", "Unknown symbols " + unknown, "tradingError", null)));
        }, List.class, String.class);
        trading.start();
        ticks.start();
        Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "ticks"); t.setDaemon(true); return t; })
                .scheduleAtFixedRate(this::step, 1, 1, TimeUnit.SECONDS);
    }

    static SocketIOServer server(JsonNode at, String keystore, String pass) throws Exception {
        Configuration cfg = new Configuration();
        cfg.setHostname(at.get("address").asText());
        cfg.setPort(at.get("port").asInt());
        cfg.setContext(at.get("path").asText());
        cfg.setKeyStoreFormat("PKCS12");
        cfg.setKeyStore(new FileInputStream(keystore));
        cfg.setKeyStorePassword(pass);
        cfg.setSSLProtocol("TLS");
        cfg.getSocketConfig().setReuseAddress(true);
        return new SocketIOServer(cfg);
    }

    static Set<String> symbols(SocketIOClient c) { return c.get("symbols"); }

    Broker.Account account(SocketIOClient c) {
        Integer login = c.get("login");
        synchronized (broker) { return login == null ? null : broker.accounts.get(login); }
    }

    void trade(SocketIOClient c, AckRequest ack, String event, Op op) {
        Broker.Account a = account(c);
        Map<String, Object> reply;
        Broker.Trade t = null;
        try {
            if (a == null) throw new Broker.TradeError(65, "Invalid account", null);
            t = op.run(a);
            reply = map("error", null);
        } catch (Broker.TradeError | RuntimeException e) {
            Broker.TradeError te = e instanceof Broker.TradeError b ? b : new Broker.TradeError(3, "Invalid trade parameters", null);
            reply = map("error", map("statusCode", 400, "error", te.getMessage(), "tradingError", map("sequentialCode", te.code, "offer", te.offer)));
        }
        if (ack.isAckRequested()) ack.sendAckData(reply);
        if (t == null) return;
        Object payload = broker.tradeJson(t);
        try {
            if (event.equals("closed")) payload = map("ClosedTrade", Launcher.JSON.writeValueAsString(payload));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (SocketIOClient o : trading.getAllClients()) if (a.login == (Integer) Objects.requireNonNullElse(o.get("login"), -1)) {
            o.sendEvent("event:trading:trade:" + event, payload);
            // The client drops the first full sync after a single-trade event; this is that one.
            sync(o, a, true);
        }
    }

    void sync(SocketIOClient c, Broker.Account a, boolean trades) {
        if (trades) c.sendEvent("event:trading:sync", map("type", "trades", "payload", broker.trades(a)));
        c.sendEvent("event:trading:sync", map("type", "balance", "payload", broker.balance(a)));
    }

    /** A balance change made outside the socket (the startup bonus). */
    void changed(Broker.Account a) {
        for (SocketIOClient o : trading.getAllClients()) if (account(o) == a) sync(o, a, false);
    }

    /** Every second: fill pending orders, apply SL/TP, send ticks, and the trades and balance that move with them. */
    void step() {
        try {
            long now = Broker.now();
            Set<Broker.Account> changed = broker.step();
            for (SocketIOClient c : trading.getAllClients()) {
                Broker.Account a = account(c);
                Set<String> wanted = new HashSet<>(symbols(c));
                boolean open;
                synchronized (broker) {
                    open = a != null && !a.open.isEmpty();
                    if (a != null) a.open.forEach(t -> wanted.add(t.symbol));
                }
                for (String s : wanted) if (broker.instruments.containsKey(s))
                    c.sendEvent("event:quote:tick", map("msg", broker.tick(broker.instruments.get(s), now)));
                if (a != null && (open || changed.contains(a))) sync(c, a, true);
            }
            for (SocketIOClient c : ticks.getAllClients())
                for (String s : symbols(c)) c.sendEvent("quotes", map("msg", broker.tick(broker.instruments.get(s), now)));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
