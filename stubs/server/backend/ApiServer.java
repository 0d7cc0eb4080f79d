/*
 * A stand-in for the share-bike backend, for tests only. It is written from the app's calls
 * (http/ApiService.java and the screens that read the answers): every call is a form POST to
 * /api/<name>, answered with the envelope {"status":"Ok"|"Error","msg":…,"result":…}.
 * State lives in memory, seeded from seed.json (the class-path resource "/seed.json"), and
 * every call does the real work on that state. The SMS gateway, the payment providers and the
 * bikes' locks are stood in for inside this server too.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    public static class User {
        public String id, mobile, password, name, idCard;
        public long wallet, deposit; // fen
        public int creditValue, creditChange;
        public List<Card> cards = new ArrayList<>();
    }

    public static class Card {
        public String id, typeId, number, name, phone;
    }

    private static class Bike {
        String number, companyId, companyName;
        boolean lockWorks;
    }

    /** Ride order. Status: "0" waiting for the lock, "1" unlocked, "-1" lock fault, "2" ended, "3" cancelled. */
    private static class Ride {
        String id, status = "0", password = "";
        User user;
        Bike bike;
        long startMillis;
        int queries;
        double endLon, endLat;

        boolean open() { return status.equals("0") || status.equals("1"); }
        boolean closed() { return status.equals("2") || status.equals("3"); }
    }

    private static class PayOrder {
        String outTradeNo;
        User user;
        long money; // fen
        boolean paid;
    }

    /** A refused call: its message goes to the user. */
    private static class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    private record Ok(String msg, Object result) {}

    private static final String RELOGIN = "登录已失效，请重新登录";
    private static final String PAY_KEY = "sharebike-stand-in-pay-secret"; // server-side signing secret
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final JSONArray cardTypes;
    private final Map<String, Bike> bikes = new LinkedHashMap<>();
    private final long depositPerUnit, ridePrice;
    private final String wxPartnerId, alipayAppId;
    private final Map<String, String> validCodes = new HashMap<>(); // mobile -> code not yet used
    private final Map<String, String> sentCodes = new HashMap<>();  // mobile -> last code sent
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Ride> rides = new HashMap<>();
    private final Map<String, PayOrder> payOrders = new HashMap<>();
    private String latestTradeNo;
    private int nextCardId = 1, nextRideId = 1, nextTradeSeq = 1;
    private final byte[] logoPng;
    private volatile HttpServer server;

    public ApiServer() {
        JSONObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        depositPerUnit = seed.getLongValue("depositPerUnit");
        ridePrice = seed.getLongValue("ridePrice");
        wxPartnerId = seed.getString("wxPartnerId");
        alipayAppId = seed.getString("alipayAppId");
        cardTypes = seed.getJSONArray("bankcardTypes");
        for (Object o : seed.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = new User();
            u.id = String.valueOf(users.size() + 1);
            u.mobile = j.getString("mobile");
            u.password = j.getString("password");
            u.name = j.getString("name");
            u.idCard = j.getString("idCard");
            u.wallet = j.getLongValue("wallet");
            u.deposit = j.getLongValue("deposit");
            u.creditValue = j.getIntValue("creditValue");
            u.creditChange = j.getIntValue("creditChange");
            JSONArray cards = j.getJSONArray("cards");
            if (cards != null) {
                for (Object c : cards) {
                    JSONObject jc = (JSONObject) c;
                    u.cards.add(newCard(jc.getString("typeId"), jc.getString("number"),
                            jc.getString("name"), jc.getString("phone")));
                }
            }
            users.add(u);
        }
        for (Object o : seed.getJSONArray("bikes")) {
            JSONObject j = (JSONObject) o;
            Bike b = new Bike();
            b.number = j.getString("number");
            b.companyId = j.getString("companyID");
            b.companyName = j.getString("companyName");
            b.lockWorks = j.getBooleanValue("lockWorks");
            bikes.put(b.number, b);
        }
        logoPng = solidPng(32, 32, 0x2EB84B);
    }

    // ---------------------------------------------------------------- lifecycle and test hooks

    public void start() {
        if (server != null) throw new IllegalStateException("already started");
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", this::handle);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        HttpServer s = server;
        server = null;
        if (s != null) s.stop(0);
    }

    public String baseUrl() {
        HttpServer s = server;
        if (s == null) throw new IllegalStateException("not started");
        return "http://localhost:" + s.getAddress().getPort() + "/";
    }

    public String lastCode(String mobile) {
        synchronized (lock) { return sentCodes.get(mobile); }
    }

    public String latestTradeNo() {
        synchronized (lock) { return latestTradeNo; }
    }

    /** The payment provider's notice that an order was paid; only the first notice counts. */
    public void notifyPaid(String outTradeNo) {
        synchronized (lock) {
            PayOrder o = payOrders.get(outTradeNo);
            if (o == null) throw new IllegalArgumentException("unknown pay order " + outTradeNo);
            if (o.paid) return;
            o.paid = true;
            o.user.deposit += o.money;
        }
    }

    /** The user's live state (not a copy), or null. */
    public User user(String mobile) {
        synchronized (lock) { return byMobile(mobile); }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            System.out.println(method + " " + ex.getRequestURI() + " " + ex.getProtocol());
            if (method.equals("POST") && path.startsWith("/api/")) {
                String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = "localhost:" + ex.getLocalAddress().getPort();
                String json;
                try {
                    Map<String, String> p = parseForm(body);
                    Ok ok;
                    synchronized (lock) { ok = call(path.substring(5), p, host); }
                    if (ok == null) {
                        send(ex, 404, "application/json; charset=utf-8", envelope(false, "接口不存在", null));
                        return;
                    }
                    json = envelope(true, ok.msg, ok.result);
                } catch (Fail f) {
                    json = envelope(false, f.getMessage(), null);
                } catch (IllegalArgumentException e) { // malformed %-escape in the body
                    json = envelope(false, "请求格式错误", null);
                }
                send(ex, 200, "application/json; charset=utf-8", json);
            } else if (method.equals("GET") && path.startsWith("/logo/") && path.endsWith(".png")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, logoPng.length);
                ex.getResponseBody().write(logoPng);
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope(false, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String envelope(boolean ok, String msg, Object result) {
        JSONObject o = new JSONObject(true);
        o.put("status", ok ? "Ok" : "Error");
        o.put("msg", msg);
        o.put("result", result);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
        return p;
    }

    /** Runs one call under the lock; null when there is no such call. */
    private Ok call(String name, Map<String, String> p, String host) {
        switch (name) {
            case "checkMobileIsExist":
                return ok(obj("State", byMobile(need(p, "Mobile")) != null ? "1" : "0"));
            case "sendVerifyCode": return sendVerifyCode(p);
            case "forgetPwd": return forgetPwd(p);
            case "login": return login(p);
            case "getUserinfo": {
                User u = auth(p, true);
                return ok(obj("Wallet", String.valueOf(u.wallet), "Deposit", String.valueOf(u.deposit),
                        "CreditValue", String.valueOf(u.creditValue), "CreditChange", String.valueOf(u.creditChange)));
            }
            case "certification": return certification(p);
            case "getBankcardTypeList":
                auth(p, false);
                return ok(JSON.parseArray(cardTypes.toJSONString()));
            case "bandBankCard": return bandBankCard(p);
            case "getBankcardList": {
                User u = auth(p, true);
                JSONArray list = new JSONArray();
                for (Card c : u.cards) list.add(obj("ID", c.id, "CardNumber", c.number));
                return ok(list);
            }
            case "withdrawals": return withdrawals(p);
            case "getCrashPlegge":
                auth(p, false);
                return ok(obj("Deposit", String.valueOf(depositPerUnit)));
            case "getWxPayOrder": return wxPayOrder(p);
            case "getWxOrderQuery": {
                User u = auth(p, false);
                PayOrder o = payOrders.get(need(p, "OutTradeNo"));
                if (o == null || o.user != u) throw new Fail("订单不存在");
                if (!o.paid) throw new Fail("订单未支付");
                return ok(obj("out_trade_no", o.outTradeNo, "trade_state", "SUCCESS"));
            }
            case "getAlipayOrder": return alipayOrder(p);
            case "createOrder": return createOrder(p, host);
            case "queryOrderStatus": {
                Ride r = ownRide(p, auth(p, true));
                if (r.status.equals("0") && r.queries++ > 0) { // the lock answers from the second query on
                    r.status = r.bike.lockWorks ? "1" : "-1";
                    if (r.bike.lockWorks) r.password = String.format("%04d", random.nextInt(10_000));
                }
                return ok(obj("ID", r.id, "OrderStatus", r.status, "Password", r.password));
            }
            case "setOrderCancel": {
                Ride r = ownRide(p, auth(p, true));
                if (r.closed()) throw new Fail("订单已结束");
                r.status = "3";
                return new Ok("订单已取消", null);
            }
            case "orderEnd": return orderEnd(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- calls

    private Ok sendVerifyCode(Map<String, String> p) {
        String mobile = need(p, "Mobile");
        if (byMobile(mobile) == null) throw new Fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        validCodes.put(mobile, code);
        sentCodes.put(mobile, code);
        System.out.println("[SMS gateway stand-in] verification code for " + mobile + ": " + code);
        return new Ok("验证码已发送", null);
    }

    private Ok forgetPwd(Map<String, String> p) {
        String mobile = need(p, "Mobile"), password = need(p, "Password"), code = p.get("Code");
        User u = byMobile(mobile);
        if (u == null || code == null || !code.equals(validCodes.get(mobile))) throw new Fail("验证码错误");
        if (password.isEmpty()) throw new Fail("密码不能为空");
        u.password = password;
        validCodes.remove(mobile);
        return new Ok("密码已重置", obj("Mobile", u.mobile, "Password", u.password));
    }

    private Ok login(Map<String, String> p) {
        String mobile = need(p, "Mobile"), password = need(p, "Password");
        User u = byMobile(mobile);
        if (u == null || !u.password.equals(password)) throw new Fail("手机号或密码错误");
        String token = randomHex(16);
        tokens.put(token, u);
        return new Ok("登录成功", obj("ID", u.id, "Mobile", u.mobile, "Password", u.password,
                "AddTime", LocalDateTime.now().format(TIME), "Token", token));
    }

    private Ok certification(Map<String, String> p) {
        User u = auth(p, true);
        String name = p.getOrDefault("Name", "").trim(), idCard = p.getOrDefault("IDCard", "").trim();
        if (name.isEmpty() || idCard.isEmpty()) throw new Fail("姓名和身份证号不能为空");
        u.name = name;
        u.idCard = idCard;
        return new Ok("认证成功", null);
    }

    private Ok bandBankCard(Map<String, String> p) {
        User u = auth(p, true);
        String typeId = p.get("TypeID");
        boolean known = cardTypes.stream().anyMatch(t -> ((JSONObject) t).getString("ID").equals(typeId));
        if (!known) throw new Fail("银行卡类型不存在");
        String number = p.getOrDefault("CardNumber", "").trim();
        if (number.isEmpty()) throw new Fail("银行卡号不能为空");
        Card c = newCard(typeId, number, p.getOrDefault("Name", ""), p.getOrDefault("Phone", ""));
        u.cards.add(c);
        return new Ok("绑定成功", obj("ID", c.id));
    }

    private Ok withdrawals(Map<String, String> p) {
        User u = auth(p, true);
        String cardId = p.get("CardID");
        if (u.cards.stream().noneMatch(c -> c.id.equals(cardId))) throw new Fail("银行卡不存在");
        String amount = need(p, "Amount");
        long fen;
        try {
            fen = new BigDecimal(amount.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("提现金额无效");
        }
        if (fen <= 0) throw new Fail("提现金额无效");
        if (fen > u.wallet) throw new Fail("钱包余额不足");
        u.wallet -= fen;
        return new Ok("提现成功", obj("Wallet", String.valueOf(u.wallet)));
    }

    private Ok wxPayOrder(Map<String, String> p) {
        User u = auth(p, true);
        String money = need(p, "Money");
        long fen;
        try {
            fen = Long.parseLong(money.trim());
        } catch (NumberFormatException e) {
            fen = 0;
        }
        if (fen <= 0) throw new Fail("支付金额无效");
        PayOrder o = openPayOrder(u, fen);
        String nonce = randomHex(16), prepayId = "wx" + randomHex(14);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay's app-payment signature also covers appid and package, but this string signs
        // only noncestr, partnerid, prepayid and timestamp, each paired with the server secret.
        String signed = "noncestr=" + nonce + "&partnerid=" + wxPartnerId + "&prepayid=" + prepayId
                + "&timestamp=" + timestamp + "&key=" + PAY_KEY;
        return ok(obj("out_trade_no", o.outTradeNo, "noncestr", nonce, "partnerid", wxPartnerId,
                "prepayid", prepayId, "timestamp", timestamp, "sign", digestHex("MD5", signed).toUpperCase()));
    }

    private Ok alipayOrder(Map<String, String> p) {
        User u = auth(p, true);
        String subject = need(p, "Subject"), money = need(p, "Money");
        long fen;
        try {
            fen = new BigDecimal(money.trim()).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("支付金额无效");
        }
        if (fen <= 0) throw new Fail("支付金额无效");
        PayOrder o = openPayOrder(u, fen);
        JSONObject biz = obj("out_trade_no", o.outTradeNo,
                "total_amount", BigDecimal.valueOf(fen, 2).toPlainString(), "subject", subject);
        // Alipay's alipay.trade.app.pay order string also carries charset, sign_type and version
        // and is signed with RSA2. This one is signed with a SHA-256 hex digest of the unsigned
        // text followed by the server secret.
        String unsigned = "app_id=" + alipayAppId + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), UTF_8)
                + "&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(LocalDateTime.now().format(TIME), UTF_8);
        return ok(obj("OrderStr", unsigned + "&sign=" + digestHex("SHA-256", unsigned + PAY_KEY)));
    }

    private Ok createOrder(Map<String, String> p, String host) {
        User u = auth(p, true);
        Bike b = bikes.get(need(p, "BikeNumber").trim());
        if (b == null) throw new Fail("车辆不存在");
        Ride r = new Ride();
        r.id = String.valueOf(nextRideId++);
        r.user = u;
        r.bike = b;
        r.startMillis = System.currentTimeMillis();
        rides.put(r.id, r);
        return ok(obj("ID", r.id, "CompanyID", b.companyId, "CompanyName", b.companyName,
                "CompanyUrl", "http://" + host + "/logo/" + b.companyId + ".png", "Password", ""));
    }

    private Ok orderEnd(Map<String, String> p) {
        Ride r = ownRide(p, auth(p, true));
        if (!r.open()) throw new Fail("订单已结束");
        if (!r.status.equals("1")) throw new Fail("车辆未开锁");
        String lon = need(p, "Lon"), lat = need(p, "Lat");
        double endLon, endLat;
        try {
            endLon = Double.parseDouble(lon);
            endLat = Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            throw new Fail("位置信息无效");
        }
        long elapsed = System.currentTimeMillis() - r.startMillis;
        long minutes = Math.max(1, (elapsed + 59_999) / 60_000);
        long cost = minutes * ridePrice;
        r.user.wallet -= cost;
        r.status = "2";
        r.endLon = endLon;
        r.endLat = endLat;
        return new Ok("行程结束", obj("ID", r.id, "RideTime", String.valueOf(minutes), "Money", String.valueOf(cost)));
    }

    // ---------------------------------------------------------------- helpers

    private User auth(Map<String, String> p, boolean takesUserId) {
        User u = tokens.get(p.get("Token"));
        if (u == null || (takesUserId && !u.id.equals(p.get("UserID")))) throw new Fail(RELOGIN);
        return u;
    }

    private static String need(Map<String, String> p, String field) {
        String v = p.get(field);
        if (v == null) throw new Fail("缺少参数：" + field);
        return v;
    }

    private Ride ownRide(Map<String, String> p, User u) {
        Ride r = rides.get(need(p, "OrderID"));
        if (r == null || r.user != u) throw new Fail("订单不存在");
        return r;
    }

    private User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private Card newCard(String typeId, String number, String name, String phone) {
        Card c = new Card();
        c.id = String.valueOf(nextCardId++);
        c.typeId = typeId;
        c.number = number;
        c.name = name;
        c.phone = phone;
        return c;
    }

    private PayOrder openPayOrder(User u, long fen) {
        PayOrder o = new PayOrder();
        o.outTradeNo = "SB" + System.currentTimeMillis() + String.format("%04d", nextTradeSeq++);
        o.user = u;
        o.money = fen;
        payOrders.put(o.outTradeNo, o);
        latestTradeNo = o.outTradeNo;
        return o;
    }

    private static Ok ok(Object result) { return new Ok("成功", result); }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String digestHex(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] solidPng(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
