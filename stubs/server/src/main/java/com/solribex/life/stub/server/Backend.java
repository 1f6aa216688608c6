// Stand-in for the app's backend: the in-memory data (seeded from seed.json) and every endpoint's behaviour.
package com.solribex.life.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solribex.life.stub.server.StubServer.Raw;
import com.solribex.life.stub.server.StubServer.Refused;
import com.solribex.life.stub.server.StubServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Backend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter BATCH = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter PICKUP_DAY = DateTimeFormatter.ofPattern("yyyyMd");
    /** Gold ledger types and their names. */
    private static final Map<String, String> TYPES = Map.ofEntries(Map.entry("1", "每日签到"), Map.entry("2", "观看视频"),
            Map.entry("3", "发布动态"), Map.entry("4", "浏览商品"), Map.entry("5", "兑换商品"), Map.entry("6", "解锁短剧"),
            Map.entry("7", "聊天消耗"), Map.entry("8", "金币兑换"), Map.entry("9", "完善资料"), Map.entry("10", "邀请分红"));
    /** Ledger types of gold earned by tasks, of which the inviter gets a share. */
    private static final Set<String> EARNED = Set.of("1", "2", "3", "4", "9");

    private final JSONObject seed, caps;
    private final long started = System.currentTimeMillis() / 1000;
    private final Random random = new Random();
    private int seq = 1000;
    private final List<JSONObject> sorts;
    private final List<JSONObject> users = new ArrayList<>(), goods = new ArrayList<>(), addresses = new ArrayList<>(),
            orders = new ArrayList<>(), ledger = new ArrayList<>(), withdraws = new ArrayList<>(), topups = new ArrayList<>(),
            follows = new ArrayList<>(), messages = new ArrayList<>(), comments = new ArrayList<>(), winfos = new ArrayList<>(),
            wcomments = new ArrayList<>();
    private final Map<String, JSONObject> tokens = new HashMap<>(), wxUsers = new HashMap<>(), wxTokens = new HashMap<>();

    Backend(StubServer s) {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(Objects.requireNonNull(in, "seed.json").readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        caps = seed.getJSONObject("caps");
        sorts = list(seed, "sorts");
        for (int i = 0; i < sorts.size(); i++) sorts.get(i).fluentPut("state", "0").fluentPut("sorce", i + 1).fluentPut("createTime", now());
        for (JSONObject g : list(seed, "goods")) {
            g.put("url", "/img/goods_" + g.get("id") + ".png");
            g.put("carousel", g.get("url") + ",/img/goods_" + g.get("id") + "_2.png");
            goods.add(g);
        }
        outside(s);
        users(s);
        mall(s);
        gold(s);
        social(s);
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject ok(String msg) {
        return new JSONObject().fluentPut("code", 200).fluentPut("msg", msg);
    }

    static JSONObject ok(Object data) {
        return ok("操作成功").fluentPut("data", data);
    }

    private static Refused refuse(String msg) {
        return new Refused(500, msg);
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private int id() {
        return ++seq;
    }

    private int cap(String key) {
        return caps.getIntValue(key);
    }

    /** The page asked for (pageNum from 1, pageSize default 20) with the full count. */
    private static JSONObject page(Req r, List<?> all) {
        int size = Math.max(1, r.i("pageSize", 20)), from = Math.max(0, (r.i("pageNum", 1) - 1) * size);
        return ok(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))))
                .fluentPut("total", all.size());
    }

    private static List<JSONObject> newest(List<JSONObject> l, Predicate<JSONObject> p) {
        List<JSONObject> out = l.stream().filter(p).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    private static JSONObject byId(List<JSONObject> l, String id) {
        return l.stream().filter(o -> o.getString("id").equals(id)).findFirst().orElse(null);
    }

    private JSONObject user(Object id) {
        return id == null ? null : byId(users, id.toString());
    }

    /** The token's user, or null. */
    private JSONObject caller(Req r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    /** The token's user; 401 when the token is missing or unknown. */
    private JSONObject me(Req r) {
        JSONObject u = caller(r);
        if (u == null) throw new Refused(401, "登录已失效，请重新登录");
        return u;
    }

    private JSONObject merchant(Req r) {
        JSONObject u = me(r);
        if (u.getIntValue("type") != 0) throw refuse("仅商家可以核销兑换");
        return u;
    }

    /** Adds a signed gold entry to the user's ledger; earned gold gives the inviter a share. */
    private void credit(JSONObject u, int gold, String type, Object fromId) {
        u.put("gold", u.getIntValue("gold") + gold);
        ledger.add(new JSONObject().fluentPut("id", id()).fluentPut("userId", u.get("id")).fluentPut("gold", gold)
                .fluentPut("type", type).fluentPut("typename", TYPES.get(type)).fluentPut("createTime", now()).fluentPut("fromId", fromId));
        JSONObject inviter = user(u.get("inviterId"));
        int share = gold * cap("inviteShare") / 100;
        if (inviter != null && share > 0 && EARNED.contains(type)) credit(inviter, share, "10", u.get("id"));
    }

    private void spend(JSONObject u, int gold, String type) {
        if (u.getIntValue("gold") < gold) throw refuse("金币不足，当前余额 " + u.getIntValue("gold") + " 金币");
        credit(u, -gold, type, null);
    }

    /** Today's task counters, reset on a new day. */
    private JSONObject day(JSONObject u) {
        if (!today().equals(u.getString("countDay"))) u.fluentPut("countDay", today()).fluentPut("shipin", 0).fluentPut("price", 0);
        return u;
    }

    /** The sign-in streak, still running if the last sign-in was today or yesterday. */
    private static int streak(JSONObject u) {
        String last = u.getString("signDay");
        boolean running = today().equals(last) || LocalDate.now().minusDays(1).toString().equals(last);
        return running ? u.getIntValue("streak") : 0;
    }

    private boolean follows(Object userId, Object followedId) {
        return follows.stream().anyMatch(f -> f.getString("userId").equals(String.valueOf(userId))
                && f.getString("followedId").equals(String.valueOf(followedId)));
    }

    private int dictGold(String key) {
        return seed.getJSONObject("dictionary").getJSONObject("priceCode").getIntValue(key);
    }

    // ---------------------------------------------------------------- WeChat OAuth stand-in, app version, login, users

    private void outside(StubServer s) {
        // Only the presence of appid and secret is checked, and any code of 1 to 64 letters,
        // digits, underscores or hyphens is accepted. The openid is built from the code, so the
        // same code can be sent again and always yields the same WeChat user. WeChat checks the
        // app's credentials and accepts each code only once.
        s.route("GET", "/sns/oauth2/access_token", r -> {
            if (!r.has("appid") || !r.has("secret")) return wxError(41002, "appid or secret missing");
            if (!"authorization_code".equals(r.s("grant_type"))) return wxError(40117, "invalid grant_type");
            if (!r.s("code").matches("[\\w-]{1,64}")) return wxError(40029, "invalid code");
            String openid = "wx_" + r.s("code");
            JSONObject wx = wxUsers.computeIfAbsent(openid, k -> new JSONObject().fluentPut("openid", k)
                    .fluentPut("unionid", "union_" + r.s("code")).fluentPut("nickname", "微信用户" + r.s("code"))
                    .fluentPut("sex", 0).fluentPut("language", "zh_CN").fluentPut("city", "").fluentPut("province", "")
                    .fluentPut("country", "CN").fluentPut("headimgurl", "/img/wx_" + k + ".png").fluentPut("privilege", new JSONArray()));
            String token = "wxat_" + Long.toHexString(random.nextLong());
            wxTokens.put(token, wx);
            // expires_in reports 7200 seconds, yet the token stays in wxTokens and works for as
            // long as the server runs, unlike a WeChat access token, which expires. The refresh
            // token is not stored anywhere in this class.
            return new JSONObject().fluentPut("access_token", token).fluentPut("expires_in", 7200)
                    .fluentPut("refresh_token", "wxrt_" + Long.toHexString(random.nextLong())).fluentPut("openid", openid)
                    .fluentPut("scope", "snsapi_userinfo").fluentPut("unionid", wx.get("unionid"));
        });
        s.route("GET", "/sns/userinfo", r -> {
            JSONObject wx = wxTokens.get(r.s("access_token"));
            if (wx == null) return wxError(40001, "invalid credential, access_token is invalid or not latest");
            if (!wx.getString("openid").equals(r.s("openid"))) return wxError(40003, "invalid openid");
            return (JSONObject) wx.clone();
        });
        s.route("GET", "/apps/latest", r -> {
            JSONObject v = (JSONObject) seed.getJSONObject("app").clone();
            String file = "/apps/download/" + v.remove("file");
            return v.fluentPut("code", 200).fluentPut("msg", "操作成功").fluentPut("updated_at", started)
                    .fluentPut("installUrl", file).fluentPut("install_url", file).fluentPut("direct_install_url", file)
                    .fluentPut("update_url", "/apps/latest").fluentPut("binary", new JSONObject().fluentPut("fsize", apk().length));
        });
        s.route("GET", "/agreement/{kind}", r -> {
            String title = seed.getJSONObject("agreements").getString(r.group(1));
            if (title == null) throw new Refused(404, "页面不存在");
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.route("GET", "/apps/download/{file}", r -> {
            if (!r.group(1).equals(seed.getJSONObject("app").getString("file"))) throw new Refused(404, "安装包不存在");
            return new Raw(200, "application/vnd.android.package-archive", apk());
        });
    }

    private static JSONObject wxError(int code, String msg) {
        return new JSONObject().fluentPut("errcode", code).fluentPut("errmsg", msg);
    }

    /** The download's bytes, derived from the version record. */
    private byte[] apk() {
        String v = seed.getJSONObject("app").toJSONString();
        // The version record's JSON text plus a newline is repeated until it passes 4096
        // characters: a 99-character record gives 4096 / 100 + 1 = 41 copies, 4100 characters. So
        // the bytes served with the Android package content type are plain text, not an
        // installable package.
        return (v + "\n").repeat(4096 / (v.length() + 1) + 1).getBytes(StandardCharsets.UTF_8);
    }

    private void users(StubServer s) {
        s.route("POST", "/login", r -> {
            if (!r.has("openid")) throw refuse("缺少 openid，无法登录");
            JSONObject u = users.stream().filter(x -> x.getString("openid").equals(r.s("openid"))).findFirst().orElse(null);
            if (u == null) {
                u = new JSONObject().fluentPut("id", id()).fluentPut("openid", r.s("openid")).fluentPut("nickName", r.s("nickname"))
                        .fluentPut("avatar", r.s("headimgurl")).fluentPut("invitationCode", inviteCode())
                        .fluentPut("type", seed.getJSONArray("merchants").contains(r.s("openid")) ? 0 : 1)
                        .fluentPut("gold", 0).fluentPut("money", BigDecimal.ZERO).fluentPut("phonenumber", "").fluentPut("userName", "")
                        .fluentPut("signature", "").fluentPut("occupation", "").fluentPut("hobby", "").fluentPut("sex", -1)
                        .fluentPut("autonym", 0).fluentPut("gps", "").fluentPut("createTime", now());
                JSONObject inviter = users.stream().filter(x -> x.getString("invitationCode").equalsIgnoreCase(r.s("invitationCode")))
                        .findFirst().orElse(null);
                u.put("inviterId", inviter == null ? null : inviter.get("id"));
                users.add(u);
            }
            u.put("ip", r.s("ip"));
            tokens.values().removeIf(u::equals);
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.put(token, u);
            return ok("登录成功").fluentPut("token", token).fluentPut("userid", u.getString("id"))
                    .fluentPut("UserSig", sig(u)).fluentPut("userInfo", u.getIntValue("sex") >= 0 ? 1 : 0);
        });
        s.route("GET", "/getsig", r -> ok("操作成功").fluentPut("userSig", sig(me(r))));
        s.route("GET", "/system/user/{id}", r -> {
            JSONObject u = user(r.group(1)), me = caller(r);
            if (u == null) throw refuse("用户不存在");
            JSONObject inviter = user(u.get("inviterId"));
            JSONObject data = new JSONObject().fluentPut("userId", u.get("id")).fluentPut("nickName", u.get("nickName"))
                    .fluentPut("avatar", u.get("avatar")).fluentPut("invitationCode", u.get("invitationCode"))
                    .fluentPut("inviterId", u.get("inviterId")).fluentPut("inviterName", inviter == null ? null : inviter.get("nickName"))
                    .fluentPut("inviterAvatar", inviter == null ? null : inviter.get("avatar")).fluentPut("gold", u.getString("gold"))
                    .fluentPut("phonenumber", u.get("phonenumber")).fluentPut("userName", u.get("userName")).fluentPut("type", u.get("type"))
                    .fluentPut("userRecord", new JSONObject().fluentPut("money", money(u)).fluentPut("gold", u.get("gold")));
            JSONObject info = new JSONObject().fluentPut("signature", u.get("signature")).fluentPut("occupation", u.get("occupation"))
                    .fluentPut("hobby", u.get("hobby")).fluentPut("hobbys", hobbys(u)).fluentPut("avatar", u.get("avatar"))
                    .fluentPut("nickName", u.get("nickName")).fluentPut("sex", u.get("sex")).fluentPut("autonym", u.get("autonym"))
                    .fluentPut("gsum", follows.stream().filter(f -> f.get("userId").equals(u.get("id"))).count())
                    .fluentPut("fanSum", follows.stream().filter(f -> f.get("followedId").equals(u.get("id"))).count())
                    .fluentPut("follow", me != null && follows(me.get("id"), u.get("id")) ? "1" : "");
            return ok(data).fluentPut("userInfo", info);
        });
        s.route("POST", "/system/user/upuser", r -> {
            JSONObject u = me(r);
            if (!r.has("invitationCode")) throw refuse("请输入邀请码");
            if (u.get("inviterId") != null) throw refuse("已绑定邀请人，不能重复绑定");
            if (r.s("invitationCode").equalsIgnoreCase(u.getString("invitationCode"))) throw refuse("不能绑定自己的邀请码");
            JSONObject inviter = users.stream().filter(x -> x.getString("invitationCode").equalsIgnoreCase(r.s("invitationCode")))
                    .findFirst().orElseThrow(() -> refuse("邀请码不存在"));
            if (u.get("id").equals(inviter.get("inviterId"))) throw refuse("不能绑定自己邀请的用户");
            u.put("inviterId", inviter.get("id"));
            return ok("绑定成功");
        });
        s.route("PUT", "/business/gps", r -> {
            JSONObject u = me(r);
            String[] gps = r.s("gps").split(",");
            String lng = r.has("lng") ? r.s("lng") : gps[0], lat = r.has("lat") ? r.s("lat") : gps.length > 1 ? gps[1] : "";
            if (!lng.matches("-?[\\d.]+") || !lat.matches("-?[\\d.]+")) throw refuse("定位信息无效");
            u.fluentPut("lng", lng).fluentPut("lat", lat).fluentPut("gps", lng + "," + lat);
            return ok("定位已更新");
        });
        s.route("PUT", "/business/info", r -> {
            JSONObject u = me(r);
            if (!r.has("nickName")) throw refuse("请填写昵称");
            if (!r.s("sex").matches("[01]")) throw refuse("请选择性别");
            boolean first = u.getIntValue("sex") < 0;
            if (r.has("avatar")) u.put("avatar", r.s("avatar"));
            for (String k : new String[]{"nickName", "hobby", "occupation", "signature"}) if (r.body.containsKey(k)) u.put(k, r.s(k));
            u.put("sex", r.i("sex", 0));
            if (first && dictGold("message") > 0) credit(u, dictGold("message"), "9", null);
            return ok("资料已保存");
        });
        s.route("POST", "/business/info/autonym", r -> {
            JSONObject u = me(r);
            if (!r.s("name").matches("[\\u4e00-\\u9fa5·]{2,20}")) throw refuse("请输入真实姓名");
            // Only the name's characters and the ID number's check digit are tested here, and the
            // call reports success once both pass. The name is never matched against the ID
            // number, which is what a real-name check exists to confirm.
            if (!idCardValid(r.s("idcard"))) throw refuse("身份证号码不正确");
            u.fluentPut("autonym", 1).fluentPut("userName", r.s("name"));
            return ok(new JSONObject().fluentPut("result", "实名认证通过"));
        });
        s.route("GET", "/business/info/tj", r -> {
            JSONObject me = caller(r);
            double[] from = lngLat(r.s("gps"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : newest(users, u -> u.getIntValue("sex") >= 0 && u != me)) {
                double[] at = lngLat(u.getString("gps"));
                Double distance = from == null || at == null ? null : km(from, at);
                rows.add(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("nickName", u.get("nickName"))
                        .fluentPut("avatar", u.get("avatar")).fluentPut("occupation", u.get("occupation"))
                        .fluentPut("signature", u.get("signature")).fluentPut("hobby", u.get("hobby")).fluentPut("hobbys", hobbys(u))
                        .fluentPut("gps", u.get("gps")).fluentPut("sex", u.get("sex")).fluentPut("distance", distance));
            }
            if (from != null) rows.sort(Comparator.comparing(x -> x.getDouble("distance"), Comparator.nullsLast(Comparator.naturalOrder())));
            return page(r, rows);
        });
    }

    private String inviteCode() {
        while (true) {
            String code = Integer.toString(60466176 + random.nextInt(1_000_000_000), 36).toUpperCase();
            if (users.stream().noneMatch(u -> u.getString("invitationCode").equalsIgnoreCase(code))) return code;
        }
    }

    /** An IM signature for the user, fresh on every call. */
    private String sig(JSONObject u) {
        // The signature is the user id, the current second and a random value joined with dots.
        // Nothing in it is computed with a key, unlike an IM signature that a server verifies.
        return "sig." + u.get("id") + "." + System.currentTimeMillis() / 1000 + "." + Long.toHexString(random.nextLong());
    }

    private static String money(JSONObject u) {
        return u.getBigDecimal("money").setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<String> hobbys(JSONObject u) {
        return Arrays.stream(u.getString("hobby").split("[,，、\\s]+")).filter(h -> !h.isEmpty()).collect(Collectors.toList());
    }

    private static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static double[] lngLat(String gps) {
        String[] p = gps == null ? new String[0] : gps.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km, two decimals. */
    private static double km(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]), dLa = la2 - la1, dLo = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return Math.round(2 * 6371.0 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }

    // ---------------------------------------------------------------- mall: goods, addresses, orders

    private void mall(StubServer s) {
        s.route("GET", "/business/category/list", r -> {
            List<JSONObject> c = list(seed, "categories");
            return ok(c).fluentPut("total", c.size());
        });
        s.route("GET", "/business/PriceInfo/ph", r -> ok(goods.stream().filter(g -> g.getBooleanValue("recommend"))
                .map(this::goodsView).collect(Collectors.toList())));
        s.route("GET", "/business/PriceInfo/list", r -> page(r, goods.stream()
                .filter(g -> !g.getBooleanValue("free") && (!r.has("cgId") || g.getString("cgId").equals(r.s("cgId")))
                        && g.getString("name").contains(r.s("name"))).map(this::goodsView).collect(Collectors.toList())));
        s.route("GET", "/business/PriceInfo/qiandao", r -> page(r, goods.stream().filter(g -> g.getBooleanValue("free"))
                .map(this::goodsView).collect(Collectors.toList())));
        s.route("GET", "/business/PriceInfo/{id}", r -> ok(goodsView(goodsOf(r.group(1)))));

        s.route("GET", "/business/address/list", r -> {
            Object me = me(r).get("id");
            List<JSONObject> l = newest(addresses, a -> a.get("userId").equals(me));
            l.sort(Comparator.comparing(a -> a.getString("state")));
            return ok(l).fluentPut("total", l.size());
        });
        s.route("GET", "/business/address/{id}", r -> ok(addressOf(me(r), r.group(1))));
        s.route("POST", "/business/address", r -> {
            JSONObject u = me(r);
            if (!r.has("name") || !r.has("phone") || !r.has("cite")) throw refuse("请填写完整的收货人、电话和地址");
            JSONObject a = new JSONObject().fluentPut("id", id()).fluentPut("userId", u.get("id"));
            addresses.add(a);
            return saveAddress(u, a, r, "地址已添加");
        });
        s.route("PUT", "/business/address", r -> {
            JSONObject u = me(r);
            return saveAddress(u, addressOf(u, r.s("id")), r, "地址已修改");
        });
        s.route("DELETE", "/business/address/{id}", r -> {
            addresses.remove(addressOf(me(r), r.group(1)));
            return ok("地址已删除");
        });

        s.route("GET", "/business/OrderInfo/tz", r -> ok(newest(orders, o -> true).stream().limit(10)
                .map(o -> new JSONObject().fluentPut("name", o.get("name")).fluentPut("username", o.get("nickName"))
                        .fluentPut("ordertime", o.get("createTime"))).collect(Collectors.toList())));
        s.route("GET", "/business/OrderInfo/list", r -> {
            Object me = me(r).get("id");
            return page(r, newest(orders, o -> o.get("userId").equals(me) && (!r.has("state") || o.getString("state").equals(r.s("state")))));
        });
        s.route("GET", "/business/OrderInfo/dd/{code}", r -> {
            merchant(r);
            return ok(orders.stream().filter(o -> o.get("dingdan1") != null && r.group(1).equals(o.getString("dingdan2") + o.get("dingdan1")))
                    .findFirst().orElse(null));
        });
        s.route("GET", "/business/OrderInfo/{no}", r -> {
            JSONObject u = me(r), o = orderOf(r.group(1));
            if (!o.get("userId").equals(u.get("id")) && u.getIntValue("type") != 0) throw refuse("订单不存在");
            return ok(o);
        });
        s.route("POST", "/business/OrderInfo", r -> ok(new JSONObject().fluentPut("ddBatchno", order(me(r), r).get("ddBatchno"))));
        s.route("PUT", "/business/OrderInfo", r -> {
            merchant(r);
            JSONObject o = orderOf(r.s("ddBatchno"));
            String state = r.s("state");
            if ("2".equals(o.getString("state"))) throw refuse("该订单已完成");
            if ("1".equals(state)) {
                if (!r.has("batch")) throw refuse("请填写快递单号");
                o.fluentPut("state", "1").fluentPut("batch", r.s("batch")).fluentPut("updateTime", now());
            } else if ("2".equals(state)) {
                o.fluentPut("state", "2").fluentPut("time", now());
            } else {
                throw refuse("不支持的订单状态：" + state);
            }
            return ok("操作成功");
        });
    }

    private JSONObject goodsOf(String id) {
        JSONObject g = byId(goods, id);
        if (g == null) throw refuse("商品不存在");
        return g;
    }

    private JSONObject goodsView(JSONObject g) {
        return new JSONObject().fluentPut("id", g.getString("id")).fluentPut("name", g.get("name")).fluentPut("price", g.get("price"))
                .fluentPut("url", g.get("url")).fluentPut("carousel", g.get("carousel")).fluentPut("cgId", g.getString("cgId"))
                .fluentPut("state", g.getIntValue("number") > 0 ? "0" : "1").fluentPut("number", g.get("number"))
                .fluentPut("ifVirtually", g.getIntValue("ifVirtually"));
    }

    private JSONObject addressOf(JSONObject u, String id) {
        JSONObject a = byId(addresses, id);
        if (a == null || !a.get("userId").equals(u.get("id"))) throw refuse("地址不存在");
        return a;
    }

    /** Updates the fields sent; a default ("0") address makes the user's others not default. */
    private JSONObject saveAddress(JSONObject u, JSONObject a, Req r, String msg) {
        for (String k : new String[]{"name", "phone", "cite"}) if (r.has(k)) a.put(k, r.s(k));
        String state = r.has("state") ? r.s("state") : a.getString("state") == null ? "1" : a.getString("state");
        if (!state.matches("[01]")) throw refuse("地址状态无效");
        if (state.equals("0")) addresses.stream().filter(x -> x.get("userId").equals(u.get("id"))).forEach(x -> x.put("state", "1"));
        a.put("state", state);
        return ok(msg);
    }

    private JSONObject orderOf(String no) {
        return orders.stream().filter(o -> o.getString("ddBatchno").equals(no) || o.getString("id").equals(no)).findFirst()
                .orElseThrow(() -> refuse("订单不存在"));
    }

    /** Creates an exchange: server price, gold deducted (free claims need the sign-in streak), pick-up code for type 1. */
    private JSONObject order(JSONObject u, Req r) {
        JSONObject g = goodsOf(r.s("priceId"));
        boolean free = r.i("qiandao", 0) == 1, pickup = r.i("type", 0) == 1;
        if (g.getIntValue("number") <= 0) throw refuse("商品已兑完");
        JSONObject a = pickup ? null : addresses.stream().filter(x -> x.getString("id").equals(r.s("addId")) && x.get("userId").equals(u.get("id")))
                .findFirst().orElseThrow(() -> refuse("请选择收货地址"));
        if (free) {
            if (!g.getBooleanValue("free")) throw refuse("该商品不能免费领取");
            if (streak(u) < cap("freeDays")) throw refuse("连续签到满" + cap("freeDays") + "天才能免费领取");
            u.put("streak", 0);
        }
        LocalDateTime t = LocalDateTime.now();
        JSONObject o = new JSONObject().fluentPut("id", id()).fluentPut("ddBatchno", t.format(BATCH) + seq)
                .fluentPut("userId", u.get("id")).fluentPut("avatar", u.get("avatar")).fluentPut("nickName", u.get("nickName"))
                .fluentPut("priceId", g.getIntValue("id")).fluentPut("name", g.get("name")).fluentPut("url", g.get("url"))
                .fluentPut("price", free ? 0 : g.getIntValue("price")).fluentPut("number", 1).fluentPut("type", pickup ? 1 : 0)
                .fluentPut("state", "0").fluentPut("createTime", t.format(TIME)).fluentPut("updateTime", null).fluentPut("time", null)
                .fluentPut("batch", null).fluentPut("dingdan1", null).fluentPut("dingdan2", null);
        if (!free) spend(u, g.getIntValue("price"), "5");
        g.put("number", g.getIntValue("number") - 1);
        if (pickup) {
            String day = t.format(PICKUP_DAY), code = pickupCode(day);
            o.fluentPut("dingdan1", code).fluentPut("dingdan2", day).fluentPut("username", u.get("nickName")).fluentPut("addId", null);
        } else {
            o.fluentPut("addId", a.getIntValue("id")).fluentPut("username", a.get("name")).fluentPut("phone", a.get("phone")).fluentPut("city", a.get("cite"));
        }
        orders.add(o);
        return o;
    }

    /** A six-digit pick-up code whose lookup key (day + code) no other order has. */
    private String pickupCode(String day) {
        while (true) {
            String code = String.valueOf(100000 + random.nextInt(900000));
            if (orders.stream().noneMatch(x -> (day + code).equals(x.getString("dingdan2") + x.get("dingdan1")))) return code;
        }
    }

    // ---------------------------------------------------------------- wallet, gold, tasks, top-up, withdraw, invite

    private void gold(StubServer s) {
        s.route("GET", "/business/record/info", r -> {
            JSONObject u = me(r);
            return ok(new JSONObject().fluentPut("money", u.getBigDecimal("money").doubleValue()).fluentPut("gold", u.get("gold"))
                    .fluentPut("userId", u.get("id")));
        });
        s.route("GET", "/business/IntegralInfo/list", r -> {
            Object me = me(r).get("id");
            return page(r, newest(ledger, e -> e.get("userId").equals(me)));
        });
        s.route("GET", "/business/IntegralInfo/day", r -> {
            JSONObject u = day(me(r));
            return ok(new JSONObject().fluentPut("shipin", u.getIntValue("shipin")).fluentPut("shipinsum", cap("shipinsum"))
                    .fluentPut("price", u.getIntValue("price")).fluentPut("pricesum", cap("pricesum"))
                    .fluentPut("autonym", u.getIntValue("autonym") == 1).fluentPut("consecutiveDays", streak(u))
                    .fluentPut("qiandao", today().equals(u.getString("signDay")) ? 1 : 0));
        });
        s.route("POST", "/business/IntegralInfo", r -> {
            JSONObject u = day(me(r));
            int gold;
            switch (r.s("type")) {
                case "1" -> {
                    if (today().equals(u.getString("signDay"))) throw refuse("今天已经签到过了");
                    u.fluentPut("streak", streak(u) + 1).fluentPut("signDay", today());
                    gold = cap("signGold");
                }
                case "2" -> {
                    if (u.getIntValue("shipin") >= cap("shipinsum")) throw refuse("今日观看视频奖励已达上限");
                    gold = r.i("gold", 0);
                    if (gold <= 0) throw refuse("奖励金币无效");
                    u.put("shipin", u.getIntValue("shipin") + 1);
                }
                case "4" -> {
                    if (u.getIntValue("price") >= cap("pricesum")) throw refuse("今日浏览商品奖励已达上限");
                    gold = dictGold("product");
                    u.put("price", u.getIntValue("price") + 1);
                }
                default -> throw refuse("未知的任务类型：" + r.s("type"));
            }
            credit(u, gold, r.s("type"), null);
            return ok("获得" + gold + "金币").fluentPut("data", gold);
        });
        s.route("GET", "/business/dictionary/list", r -> {
            JSONObject d = seed.getJSONObject("dictionary").getJSONObject(r.s("typeCode"));
            if (d == null) throw refuse("字典不存在：" + r.s("typeCode"));
            return ok(d);
        });
        s.route("POST", "/business/record/xf", r -> {
            spend(me(r), cap("dramaCost"), "6");
            return ok("解锁成功");
        });
        s.route("GET", "/business/record/xx", r -> {
            spend(me(r), cap("chatCost"), "7");
            return ok("消耗" + cap("chatCost") + "金币");
        });
        s.route("GET", "/business/record/zh", r -> {
            JSONObject u = me(r);
            int rate = cap("goldPerYuan"), yuan = u.getIntValue("gold") / rate;
            if (yuan <= 0) throw refuse("金币不足" + rate + "，无法兑换");
            spend(u, yuan * rate, "8");
            u.put("money", u.getBigDecimal("money").add(BigDecimal.valueOf(yuan)));
            return ok("已兑换" + yuan + "元");
        });
        s.route("POST", "/business/record/tx", r -> {
            JSONObject u = me(r);
            if (u.getIntValue("autonym") != 1) return ok("请先完成实名认证").fluentPut("data", new JSONObject().fluentPut("type", 0));
            if (u.getBigDecimal("money").signum() <= 0) throw refuse("余额不足，无法提现");
            // The withdrawal is only recorded, with state 0 and the whole balance as two-decimal
            // text, and the balance is then set to zero. Nothing in this class pays it out or
            // changes that state.
            withdraws.add(new JSONObject().fluentPut("id", id()).fluentPut("userId", u.get("id")).fluentPut("money", money(u))
                    .fluentPut("state", 0).fluentPut("createTime", now()));
            u.put("money", BigDecimal.ZERO);
            return ok("提现申请已提交").fluentPut("data", new JSONObject().fluentPut("type", 1));
        });
        s.route("GET", "/business/tixian/list", r -> {
            Object me = me(r).get("id");
            return page(r, newest(withdraws, w -> w.get("userId").equals(me)));
        });
        s.route("GET", "/business/Recharge/list", r -> ok(list(seed, "recharge")));
        s.route("POST", "/business/record/top", r -> {
            JSONObject u = me(r);
            JSONObject p = byId(list(seed, "recharge"), r.s("type"));
            if (p == null) throw refuse("充值套餐不存在");
            String no = LocalDateTime.now().format(BATCH) + id();
            topups.add(new JSONObject().fluentPut("orderNo", no).fluentPut("userId", u.get("id")).fluentPut("gold", p.get("money"))
                    .fluentPut("price", p.get("price")).fluentPut("paid", false).fluentPut("createTime", now()));
            JSONObject biz = new JSONObject(true).fluentPut("out_trade_no", no).fluentPut("total_amount", p.getIntValue("price") + ".00")
                    .fluentPut("subject", p.get("money") + "金币").fluentPut("product_code", "QUICK_MSECURITY_PAY");
            // The order string carries app_id=stub and sign_type=RSA2 but no sign parameter,
            // unlike the signed string the Alipay app SDK takes. Nothing in this class marks the
            // recorded top-up paid or credits its gold.
            String orderStr = "app_id=stub&biz_content=" + java.net.URLEncoder.encode(biz.toJSONString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + java.net.URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0";
            return ok(new JSONObject().fluentPut("orderStr", orderStr));
        });
        s.route("GET", "/business/IntegralInfo/fenhong", r -> {
            JSONObject u = me(r);
            JSONArray rows = new JSONArray();
            double total = 0;
            for (JSONObject invitee : users) {
                if (!u.get("id").equals(invitee.get("inviterId"))) continue;
                int sum = ledger.stream().filter(e -> e.get("userId").equals(u.get("id")) && invitee.get("id").equals(e.get("fromId")))
                        .mapToInt(e -> e.getIntValue("gold")).sum();
                total += sum;
                rows.add(new JSONObject().fluentPut("avatar", invitee.get("avatar")).fluentPut("nickName", invitee.get("nickName"))
                        .fluentPut("userid", invitee.get("id")).fluentPut("sum", (double) sum));
            }
            return ok(new JSONObject().fluentPut("total", total).fluentPut("list", rows));
        });
    }

    // ---------------------------------------------------------------- follows, plaza dynamics, circle

    private void social(StubServer s) {
        s.route("GET", "/business/follow/guanzhu", r -> {
            JSONObject u = me(r);
            return ok(new JSONObject().fluentPut("follow", follows(u.get("id"), r.s("followedId")))
                    .fluentPut("userRecord", new JSONObject().fluentPut("gold", u.get("gold")).fluentPut("userId", u.get("id"))));
        });
        s.route("GET", "/business/follow/list", r -> {
            JSONObject me = caller(r);
            boolean fans = r.has("followedId");
            String who = fans ? r.s("followedId") : r.s("userId");
            if (!fans && who.isEmpty()) throw refuse("缺少 userId 或 followedId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : newest(follows, f -> f.getString(fans ? "followedId" : "userId").equals(who))) {
                JSONObject other = user(f.get(fans ? "userId" : "followedId"));
                boolean mine = me != null && follows(me.get("id"), other.get("id"));
                rows.add(new JSONObject().fluentPut("id", f.get("id")).fluentPut("userId", f.get("userId")).fluentPut("followedId", f.get("followedId"))
                        .fluentPut("nickName", other.get("nickName")).fluentPut("avatar", other.get("avatar"))
                        .fluentPut("signature", other.get("signature")).fluentPut("createTime", f.get("createTime"))
                        .fluentPut("follow", fans ? 1 : mine ? 1 : 0).fluentPut("followFans", fans && mine ? 1 : 0));
            }
            return page(r, rows);
        });
        s.route("POST", "/business/follow", r -> {
            JSONObject u = me(r), target = user(r.s("followedId"));
            if (target == null) throw refuse("用户不存在");
            if (target == u) throw refuse("不能关注自己");
            if (follows(u.get("id"), target.get("id"))) throw refuse("已经关注过了");
            follows.add(new JSONObject().fluentPut("id", id()).fluentPut("userId", u.get("id")).fluentPut("followedId", target.get("id"))
                    .fluentPut("createTime", now()));
            return ok("关注成功");
        });
        s.route("PUT", "/business/follow", r -> {
            JSONObject u = me(r);
            if (!follows.removeIf(f -> f.getString("userId").equals(u.getString("id")) && f.getString("followedId").equals(r.s("followedId"))))
                throw refuse("尚未关注该用户");
            return ok("已取消关注");
        });
        posts(s, "message", messages, "comment", comments);
        posts(s, "winfo", winfos, "wcomment", wcomments);
        s.route("GET", "/business/sort/list", r -> ok(sorts).fluentPut("total", sorts.size()));
    }

    /** Plaza dynamics (message/comment) and circle posts (winfo/wcomment) share their behaviour. */
    private void posts(StubServer s, String kind, List<JSONObject> posts, String ckind, List<JSONObject> cmts) {
        boolean circle = kind.equals("winfo");
        s.route("GET", "/business/" + kind + "/list", r -> page(r, newest(posts, p -> (!r.present("userId") || p.getString("userId").equals(r.s("userId")))
                && (!r.has("sortId") || r.s("sortId").equals(p.getString("sortId")))).stream().map(p -> postView(p, cmts)).collect(Collectors.toList())));
        s.route("GET", "/business/" + kind + "/{id}", r -> {
            JSONObject p = postOf(posts, r.group(1));
            if (circle) p.put("bsum", p.getIntValue("bsum") + 1);
            return ok(postView(p, cmts));
        });
        s.route("POST", "/business/" + kind, r -> {
            JSONObject u = me(r);
            if (!r.has("content") && !r.has("picture")) throw refuse("请输入内容");
            if (circle && sorts.stream().noneMatch(x -> x.getString("id").equals(r.s("sortId")))) throw refuse("请选择分类");
            posts.add(new JSONObject().fluentPut("id", id()).fluentPut("userId", u.get("id")).fluentPut("sortId", circle ? r.s("sortId") : null)
                    .fluentPut("headline", r.s("headline")).fluentPut("content", r.s("content")).fluentPut("picture", r.s("picture"))
                    .fluentPut("video", r.s("video")).fluentPut("createTime", now()).fluentPut("bsum", 0).fluentPut("likes", 0));
            if (!today().equals(u.getString("publishDay")) && dictGold("publish") > 0) {
                u.put("publishDay", today());
                credit(u, dictGold("publish"), "3", null);
                return ok("发布成功，获得" + dictGold("publish") + "金币");
            }
            return ok("发布成功");
        });
        s.route("DELETE", "/business/" + kind + "/{id}", r -> {
            JSONObject u = me(r), p = postOf(posts, r.group(1));
            if (!p.get("userId").equals(u.get("id"))) throw refuse("只能删除自己发布的内容");
            posts.remove(p);
            cmts.removeIf(c -> c.getString("fcmid").equals(p.getString("id")));
            return ok("删除成功");
        });
        s.route("GET", "/business/" + ckind + "/list", r -> page(r, newest(cmts, c -> c.getString("fcmid").equals(r.s("fcmid"))).stream()
                .map(c -> {
                    JSONObject u = user(c.get("uid"));
                    return ((JSONObject) c.clone()).fluentPut("nickName", u == null ? "" : u.get("nickName")).fluentPut("avatar", u == null ? "" : u.get("avatar"));
                }).collect(Collectors.toList())));
        s.route("POST", "/business/" + ckind, r -> {
            JSONObject u = me(r), p = postOf(posts, r.s("fcmid"));
            if (!r.has("content")) throw refuse("请输入评论内容");
            cmts.add(new JSONObject().fluentPut("id", id()).fluentPut("uid", u.get("id")).fluentPut("fcmid", p.get("id"))
                    .fluentPut("content", r.s("content")).fluentPut("createTime", now()).fluentPut("reviewTo", null)
                    .fluentPut("updateTime", null).fluentPut("updateBy", null));
            return ok("评论成功");
        });
        s.route("DELETE", "/business/" + ckind + "/{id}", r -> {
            JSONObject u = me(r), c = byId(cmts, r.group(1));
            if (c == null) throw refuse("评论不存在");
            JSONObject p = byId(posts, c.getString("fcmid"));
            if (!c.get("uid").equals(u.get("id")) && (p == null || !p.get("userId").equals(u.get("id")))) throw refuse("只能删除自己的评论");
            cmts.remove(c);
            return ok("删除成功");
        });
    }

    private static JSONObject postOf(List<JSONObject> posts, String id) {
        JSONObject p = byId(posts, id);
        if (p == null) throw refuse("内容不存在或已删除");
        return p;
    }

    private JSONObject postView(JSONObject p, List<JSONObject> cmts) {
        JSONObject u = user(p.get("userId"));
        long sum = cmts.stream().filter(c -> c.getString("fcmid").equals(p.getString("id"))).count();
        return ((JSONObject) p.clone()).fluentPut("nickName", u.get("nickName")).fluentPut("avatar", u.get("avatar"))
                .fluentPut("sum", sum).fluentPut("likes", p.getString("likes"));
    }
}
