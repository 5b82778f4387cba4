// Stand-in for the app's backend server, which can't be had here: its API endpoints and their state.
package com.telrelin.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (the "/supplier/" API): every endpoint the app calls, with its state in
 * memory, seeded from seed.json. Records are kept as Gson trees whose field names are the JSON names the
 * app's beans read. Not thread-safe: StubServer calls it under a lock.
 */
class Backend {
    static final int OK = 10200, FAILED = 10500, TOKEN_INVALID = 10600, FORBIDDEN = 10601;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?(.*)");
    /** Newest first, by createDate and then id. */
    private static final Comparator<JsonObject> NEWEST = (x, y) -> {
        int c = str(y, "createDate").compareTo(str(x, "createDate"));
        return c != 0 ? c : i(y, "id") - i(x, "id");
    };

    /** A refused request: its code and the message the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(FAILED, message);
        }
    }

    /** One request: its parameters (query, form and JSON body merged), the caller and its token. */
    static class Req {
        JsonObject p;
        JsonObject me;
        String token;

        String s(String k) {
            return Backend.s(p, k);
        }

        int i(String k) {
            return Backend.i(p, k);
        }

        boolean has(String k) {
            return !str(p, k).isEmpty();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    /** Endpoints the app calls without a token. */
    private final Set<String> open = new HashSet<>();
    private final Random random = new Random();

    private final JsonObject dicts;
    private final JsonArray provinces, unitTemplates, versions;
    private final List<JsonObject> suppliers, products, drafts, bills, refuseBills, balances, messages, feedbacks;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Codes that can still be used, and the last code sent to each phone (read by tests). */
    private final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>();
    /** Temporary COS credentials handed out, by session token. */
    private final Map<String, JsonObject> credentials = new HashMap<>();
    /** Uploaded files by request path (/cos/bucket/key). */
    final Map<String, byte[]> files = new HashMap<>();
    long ossLifetime = 30 * 60 * 1000L;
    private int nextId = 100000;

    Backend(JsonObject seed) {
        resolveDates(seed);
        dicts = seed.getAsJsonObject("dicts");
        provinces = a(seed, "provinces");
        unitTemplates = a(seed, "unitTemplates");
        versions = a(seed, "versions");
        suppliers = objs(a(seed, "suppliers"));
        products = objs(a(seed, "products"));
        drafts = objs(a(seed, "drafts"));
        bills = objs(a(seed, "bills"));
        refuseBills = objs(a(seed, "refuseBills"));
        balances = objs(a(seed, "balances"));
        messages = objs(a(seed, "messages"));
        feedbacks = objs(a(seed, "feedbacks"));
        for (JsonObject b : bills) {
            for (JsonObject line : objs(a(b, "productList"))) fillLine(line);
            totals(b, isProcure(b) ? "CG" : "XS", "orderCount", "orderMoney");
        }
        for (JsonObject b : refuseBills) {
            for (JsonObject line : objs(a(b, "productList"))) fillLine(line);
            totals(b, "TH", "count", "money");
        }
        for (JsonObject row : balances) {
            JsonObject bill = find(i(row, "tableType") == -1 ? refuseBills : bills, i(row, "tableId"));
            if (bill != null) row.addProperty("tableNumber", s(bill, "number"));
        }
        routes();
    }

    /** Runs one endpoint and wraps its result in the envelope; null when the endpoint is unknown. */
    JsonObject call(String name, String token, JsonObject params) {
        Handler h = routes.get(name);
        if (h == null) return null;
        Req r = new Req();
        r.p = params;
        r.token = token;
        try {
            if (!open.contains(name)) {
                Integer id = token == null ? null : tokens.get(token);
                r.me = id == null ? null : find(suppliers, id);
                if (r.me == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            Object data = h.handle(r);
            return envelope(OK, "操作成功", data == null ? null : GSON.toJsonTree(data));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Replaces the version entry that system/getVersion hands out. */
    void setVersion(String versionCode, String versionName, String versionDesc, String downloadUrl) {
        for (JsonObject v : objs(versions)) {
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionName", versionName);
            v.addProperty("versionDesc", versionDesc);
            v.addProperty("downloadUrl", downloadUrl);
        }
    }

    /** Stores an upload when it carries credentials from oss/getToken that are still valid. */
    boolean storeFile(String path, String secretId, String sessionToken, byte[] data) {
        JsonObject c = sessionToken == null ? null : credentials.get(sessionToken);
        long now = System.currentTimeMillis();
        if (c == null || !str(c, "tmpSecretId").equals(secretId)
                || now < d(c, "startDate") || now > d(c, "expirationDate")) return false;
        files.put(path, data);
        return true;
    }

    private void routes() {
        // ---- login, SMS codes, password
        open("auth/msg", r -> {
            if (!r.has("phone")) throw new Fail("请输入手机号");
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(r.s("phone"), code);
            lastSms.put(r.s("phone"), code);
            System.out.println("[stub-server] 短信验证码 " + r.s("phone") + ": " + code);
            return null;
        });
        open("auth/passwordLogin", r -> {
            JsonObject s = byPhone(r.s("phone"));
            if (s == null || !str(s, "password").equals(r.s("password"))) throw new Fail("手机号或密码错误");
            return login(s, r);
        });
        open("auth/codeLogin", r -> {
            checkCode(r.s("phone"), r.s("code"));
            JsonObject s = byPhone(r.s("phone"));
            if (s == null) throw new Fail("该手机号未注册");
            smsCodes.remove(r.s("phone"));
            return login(s, r);
        });
        open("auth/resetPassword", r -> {
            checkCode(r.s("phone"), r.s("code"));
            JsonObject s = byPhone(r.s("phone"));
            if (s == null) throw new Fail("该手机号未注册");
            if (!r.has("password")) throw new Fail("请输入密码");
            smsCodes.remove(r.s("phone"));
            s.addProperty("password", r.s("password"));
            return null;
        });

        // ---- look-ups
        open("system/getDict", r -> r.has("code") && dicts.has(r.s("code")) ? dicts.get(r.s("code")) : new JsonArray());
        open("system/getCityList", r -> provinces);
        open("system/unitTemplate", r -> unitTemplates);
        open("system/getVersion", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : objs(versions)) {
                if ((!r.has("versionType") || r.i("versionType") == i(v, "versionType"))
                        && (!r.has("platformType") || r.i("platformType") == i(v, "platformType"))) out.add(v);
            }
            return out;
        });

        // ---- the supplier's own account
        on("supplier/info", r -> view(r.me));
        on("supplier/update", r -> {
            for (String k : new String[]{"name", "productType", "province", "city", "district", "address", "introduction",
                    "contactsObject", "financeObject", "paperImage1", "paperImage2", "factoryImages"}) {
                if (r.p.has(k)) r.me.add(k, r.p.get(k));
            }
            // The full company profile (it carries the categories) goes to review unless already approved;
            // the first-login form sends only name and contacts.
            if (r.p.has("productType") && i(r.me, "status") != 1) {
                r.me.addProperty("status", 3);
                r.me.remove("refuseReason");
            }
            return null;
        });
        on("supplier/update/phone", r -> {
            String phone = s(r.me, "phone"), newPhone = r.s("newPhone");
            checkCode(phone, r.s("code"));
            checkCode(newPhone, r.s("newCode"));
            JsonObject other = byPhone(newPhone);
            if (other != null && other != r.me) throw new Fail("该手机号已被注册");
            smsCodes.remove(phone);
            smsCodes.remove(newPhone);
            r.me.addProperty("phone", newPhone);
            return null;
        });
        on("supplier/logout", r -> {
            tokens.remove(r.token);
            return null;
        });
        on("supplier/delete", r -> {
            suppliers.remove(r.me);
            tokens.values().removeIf(id -> id == i(r.me, "id"));
            return null;
        });
        on("oss/getToken", r -> {
            long now = System.currentTimeMillis();
            JsonObject c = new JsonObject();
            c.addProperty("tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("sessionToken", UUID.randomUUID().toString());
            c.addProperty("startDate", now);
            c.addProperty("expirationDate", now + ossLifetime);
            credentials.put(s(c, "sessionToken"), c);
            return c;
        });

        // ---- products and drafts
        on("product/types", r -> {
            Set<String> used = new HashSet<>();
            for (JsonObject p : mine(products, r.me)) used.addAll(split(s(p, "productType2")));
            JsonArray out = new JsonArray();
            for (JsonObject first : objs(a(dicts, "product_type"))) {
                for (JsonObject second : objs(a(first, "children"))) {
                    if (!used.contains(s(second, "id"))) continue;
                    JsonObject tab = second.deepCopy();
                    tab.remove("children");
                    out.add(tab);
                }
            }
            return out;
        });
        on("product/pageList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : mine(products, r.me)) {
                if (productMatches(p, r)) list.add(productView(p, 0, r.me));
            }
            list.sort((x, y) -> i(y, "id") - i(x, "id"));
            return page(list, r);
        });
        on("product/attrList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : mine(products, r.me)) {
                if (!productMatches(p, r) || (r.has("status") && i(p, "status") != r.i("status"))) continue;
                for (JsonObject attr : objs(a(p, "attrList"))) {
                    JsonObject vo = new JsonObject();
                    vo.add("productId", p.get("id"));
                    copy(p, vo, "name", "productType", "image");
                    vo.add("id", attr.get("id"));
                    vo.add("attrName", attr.get("name"));
                    vo.add("attrImage", attr.get("image"));
                    copy(attr, vo, "count", "maxUnitPriceSupplier", "weight", "unit");
                    list.add(vo);
                }
            }
            return page(list, r);
        });
        on("product/detail", r -> productView(owned(products, r.i("id"), r.me, "商品不存在"), r.i("date"), r.me));
        on("product/save", r -> saveProduct(r));
        on("draft/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject dr : mine(drafts, r.me)) list.add(draftView(dr));
            list.sort((x, y) -> i(y, "id") - i(x, "id"));
            return list;
        });
        on("draft/save", r -> {
            JsonObject dr = r.i("id") != 0 ? owned(drafts, r.i("id"), r.me, "草稿不存在") : create(drafts, r.me);
            dr.addProperty("descText", r.s("descText"));
            dr.addProperty("updateDate", now());
            return draftView(dr);
        });
        on("draft/del", r -> {
            drafts.remove(owned(drafts, r.i("id"), r.me, "草稿不存在"));
            return null;
        });

        // ---- sales bills and procurement applications
        on("order/salesList", r -> {
            int status = r.i("status");
            String keyword = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : mine(bills, r.me)) {
                boolean match = status == 0 ? !isProcure(b) : status == 6 ? isProcure(b) : i(b, "status") == status;
                if (match && (keyword == null || billHas(b, keyword))) list.add(b);
            }
            list.sort(NEWEST);
            return page(list, r);
        });
        on("order/salesDetail", r -> owned(bills, r.i("salesBillId"), r.me, "订单不存在"));
        on("order/send", r -> {
            JsonObject b = owned(bills, r.i("id"), r.me, "订单不存在");
            if (i(b, "status") != 1) throw new Fail("该订单不是待发货状态");
            putImages(r, b);
            b.addProperty("status", 2);
            b.addProperty("sendDate", now());
            JsonArray contacts = a(r.me, "contactsObject");
            b.addProperty("sendName", contacts.size() > 0 ? s(contacts.get(0).getAsJsonObject(), "name") : s(r.me, "name"));
            ledger(r.me, 2, b, d(b, "orderMoney"), "销售单发货");
            return null;
        });
        on("order/addPicture", r -> {
            putImages(r, owned(bills, r.i("id"), r.me, "订单不存在"));
            return null;
        });
        on("order/create", r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject item : objs(a(r.p, "attrList"))) {
                JsonObject[] pa = findAttr(i(item, "productAttrId"));
                if (pa == null || i(pa[0], "supplierId") != i(r.me, "id")) throw new Fail("商品规格不存在");
                if (i(item, "count") <= 0) throw new Fail("请设置采购数量");
                // The create screen sends count and price in the max unit; a bill line keeps the smallest.
                int perMax = perMax(pa[1]);
                JsonObject line = new JsonObject();
                line.add("productAttrId", item.get("productAttrId"));
                line.addProperty("count", i(item, "count") * perMax);
                line.addProperty("price", d(item, "price") / perMax);
                line.addProperty("maxPrice", d(item, "price"));
                line.addProperty("money", money(i(item, "count") * d(item, "price")));
                lines.add(fillLine(line));
            }
            if (lines.size() == 0) throw new Fail("请选择采购商品");
            JsonObject b = create(bills, r.me);
            b.addProperty("status", 4);
            b.addProperty("isGift", 0);
            b.add("productList", lines);
            b.add("warehouseList", new JsonArray());
            putImages(r, b);
            totals(b, "CG", "orderCount", "orderMoney");
            return null;
        });
        on("order/update", r -> {
            JsonObject b = owned(bills, r.i("id"), r.me, "订单不存在");
            int to = r.i("status"), status = i(b, "status");
            if (to == -2 && status == 4) {
                b.addProperty("status", -2);
            } else if (to == -1 && (status == 5 || status == -2)) {
                bills.remove(b);
            } else {
                throw new Fail("当前状态不能执行此操作");
            }
            return null;
        });

        // ---- return bills
        on("order/refuseList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : mine(refuseBills, r.me)) {
                if (r.i("status") == 0 || i(b, "status") == r.i("status")) list.add(b);
            }
            list.sort(NEWEST);
            return page(list, r);
        });
        on("order/refuseDetail", r -> owned(refuseBills, r.i("refuseBillId"), r.me, "退货单不存在"));
        on("order/receive", r -> {
            JsonObject b = owned(refuseBills, r.i("id"), r.me, "退货单不存在");
            if (i(b, "status") != 2) throw new Fail("退货商品尚未出库，不能确认收货");
            b.addProperty("status", 3);
            b.addProperty("updateDate", now());
            ledger(r.me, -1, b, -d(b, "money"), "退货单收货");
            return null;
        });

        // ---- statistics
        on("order/orderStatisticData", r -> {
            double buy = 0, refuse = 0;
            List<JsonObject> sales = sales(r.me, r.i("year"));
            for (JsonObject b : sales) buy += d(b, "orderMoney");
            for (JsonObject b : returns(r.me, r.i("year"))) refuse += d(b, "money");
            return dataVo(sales.size(), buy, refuse);
        });
        on("order/orderStatisticList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : sales(r.me, r.i("year"))) list.add(storeRow(3, b, d(b, "orderMoney"), i(b, "isGift")));
            for (JsonObject b : returns(r.me, r.i("year"))) list.add(storeRow(4, b, d(b, "money"), 0));
            list.sort(NEWEST);
            return page(list, r);
        });
        on("order/productStatisticData", r -> {
            int count = 0;
            double buy = 0, refuse = 0;
            for (JsonObject b : sales(r.me, r.i("year"))) {
                for (JsonObject line : objs(a(b, "productList"))) {
                    count += i(line, "count");
                    buy += d(line, "money");
                }
            }
            for (JsonObject b : returns(r.me, r.i("year"))) {
                for (JsonObject line : objs(a(b, "productList"))) refuse += d(line, "money");
            }
            return dataVo(count, buy, refuse);
        });
        on("order/productStatisticList", r -> {
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject b : sales(r.me, r.i("year"))) {
                for (JsonObject line : objs(a(b, "productList"))) {
                    JsonObject row = rows.get(i(line, "productId"));
                    if (row == null) {
                        rows.put(i(line, "productId"), row = statRow(line, 3, b));
                        row.addProperty("name", s(line, "productName"));
                        row.remove("tableId");
                        row.remove("createDate");
                    } else {
                        row.addProperty("count", i(row, "count") + i(line, "count"));
                        row.addProperty("money", money(d(row, "money") + d(line, "money")));
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>(rows.values());
            list.sort((x, y) -> Double.compare(d(y, "money"), d(x, "money")));
            return page(list, r);
        });
        on("order/productStatisticDetail", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : sales(r.me, r.i("year"))) {
                for (JsonObject line : objs(a(b, "productList"))) {
                    if (i(line, "productId") == r.i("productId")) list.add(statRow(line, 3, b));
                }
            }
            for (JsonObject b : returns(r.me, r.i("year"))) {
                for (JsonObject line : objs(a(b, "productList"))) {
                    if (i(line, "productId") == r.i("productId")) list.add(statRow(line, 4, b));
                }
            }
            list.sort(NEWEST);
            return list;
        });

        // ---- ledger and workbench
        on("money/data", r -> {
            double total = 0, real = 0;
            for (JsonObject row : mine(balances, r.me)) {
                if (!inYear(row, r.i("year"))) continue;
                int type = i(row, "tableType");
                if (type == 2 || type == -1) total += d(row, "amount");
                if (type == -2) real += d(row, "amount");
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("total", money(total));
            vo.addProperty("real", money(real));
            return vo;
        });
        on("money/balance", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : mine(balances, r.me)) {
                if (inYear(row, r.i("year")) && (r.i("type") == 0 || i(row, "tableType") == r.i("type"))) list.add(row);
            }
            list.sort(NEWEST);
            if (!"desc".equals(r.s("sort"))) Collections.reverse(list);
            return page(list, r);
        });
        on("money/index", r -> {
            int billCount = 0, applyCount = 0, todayCount = 0, refuseCount = 0;
            double todayMoney = 0;
            String today = LocalDate.now().toString();
            for (JsonObject b : mine(bills, r.me)) {
                int status = i(b, "status");
                if (status == 1) billCount++;
                if (status == 4) applyCount++;
                if (!isProcure(b) && str(b, "createDate").startsWith(today)) {
                    todayCount++;
                    todayMoney += d(b, "orderMoney");
                }
            }
            for (JsonObject b : mine(refuseBills, r.me)) {
                if (i(b, "status") != 3) refuseCount++;
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("billCount", billCount);
            vo.addProperty("productCount", mine(products, r.me).size());
            vo.addProperty("refuseCount", refuseCount);
            vo.addProperty("todayCount", todayCount);
            vo.addProperty("todayMoney", money(todayMoney));
            vo.addProperty("applyCount", applyCount);
            return vo;
        });

        // ---- messages and feedback
        on("message/pageList", r -> {
            List<JsonObject> list = mine(messages, r.me);
            list.sort(NEWEST);
            return page(list, r);
        });
        on("message/count", r -> {
            int unread = 0;
            for (JsonObject m : mine(messages, r.me)) if (i(m, "messageStatus") == 0) unread++;
            return unread;
        });
        on("message/read", r -> {
            List<JsonObject> list = r.has("id") ? Arrays.asList(owned(messages, r.i("id"), r.me, "消息不存在")) : mine(messages, r.me);
            for (JsonObject m : list) m.addProperty("messageStatus", 1);
            return null;
        });
        on("message/delete", r -> {
            messages.remove(owned(messages, r.i("id"), r.me, "消息不存在"));
            return null;
        });
        on("feedback/save", r -> {
            if (!r.has("content")) throw new Fail("请输入反馈内容");
            JsonObject f = create(feedbacks, r.me);
            copy(r.p, f, "content", "feedbackType", "images", "type");
            return null;
        });
        on("feedback/list", r -> {
            List<JsonObject> list = mine(feedbacks, r.me);
            list.sort(NEWEST);
            return page(list, r);
        });
    }

    private void on(String name, Handler h) {
        routes.put(name, h);
    }

    private void open(String name, Handler h) {
        routes.put(name, h);
        open.add(name);
    }

    // ---- accounts

    JsonObject byPhone(String phone) {
        for (JsonObject s : suppliers) if (str(s, "phone").equals(phone)) return s;
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null || phone == null || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
    }

    /** Issues a new token (the previous one stops working), keeps the push id sent, returns the supplier with the token. */
    private JsonObject login(JsonObject s, Req r) {
        if (s.has("disabled") && s.get("disabled").getAsBoolean()) throw new Fail(FORBIDDEN, "您的账号已被禁用，请联系客服");
        if (r.has("jpushId")) s.addProperty("jpushId", r.s("jpushId"));
        int id = i(s, "id");
        tokens.values().removeIf(t -> t == id);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        JsonObject v = view(s);
        v.addProperty("token", token);
        return v;
    }

    /** The supplier as the app reads it: no password, plus the verified flag and the split lists. */
    private static JsonObject view(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.remove("password");
        v.remove("disabled");
        v.addProperty("verifyPass", i(s, "status") == 1);
        v.add("factoryImageList", GSON.toJsonTree(split(s(s, "factoryImages"))));
        v.add("productTypeList", GSON.toJsonTree(split(s(s, "productType"))));
        return v;
    }

    // ---- products

    private boolean productMatches(JsonObject p, Req r) {
        if (r.has("productTypeId") && !split(s(p, "productType2")).contains(r.s("productTypeId"))) return false;
        String kw = r.s("keyword");
        return kw == null || str(p, "name").contains(kw) || str(p, "trademark").contains(kw) || str(p, "keyword").contains(kw);
    }

    /** The product with its comma strings also as lists; for a year, each spec's sales per buyer. */
    private JsonObject productView(JsonObject p, int year, JsonObject me) {
        JsonObject v = p.deepCopy();
        v.add("swiperImageList", GSON.toJsonTree(split(s(p, "swiperImage"))));
        v.add("paperImageOtherList", GSON.toJsonTree(split(s(p, "paperImageOther"))));
        if (year != 0) {
            for (JsonObject attr : objs(a(v, "attrList"))) {
                Map<String, Integer> byBuyer = new LinkedHashMap<>();
                for (JsonObject b : sales(me, year)) {
                    for (JsonObject line : objs(a(b, "productList"))) {
                        if (i(line, "productAttrId") != i(attr, "id")) continue;
                        String buyer = str(b, "userName");
                        byBuyer.put(buyer, (byBuyer.containsKey(buyer) ? byBuyer.get(buyer) : 0) + i(line, "count"));
                    }
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Integer> e : byBuyer.entrySet()) {
                    JsonObject sc = new JsonObject();
                    sc.addProperty("userName", e.getKey());
                    sc.addProperty("count", e.getValue());
                    list.add(sc);
                }
                attr.add("saleCountList", list);
            }
        }
        return v;
    }

    /** Creates or replaces a product from the editor's body; either way it goes (back) to review. */
    private Object saveProduct(Req r) {
        JsonObject old = r.i("id") != 0 ? owned(products, r.i("id"), r.me, "商品不存在") : null;
        if (old != null && i(old, "status") == 3) throw new Fail("审核中的商品不能编辑");
        JsonObject p = new JsonObject();
        if (old == null) {
            p.addProperty("id", nextId++);
            p.addProperty("supplierId", i(r.me, "id"));
            p.addProperty("number", String.format("SP%06d", i(p, "id")));
            p.addProperty("createDate", now());
        } else {
            copy(old, p, "id", "supplierId", "number", "nameCode", "createDate");
        }
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
            if (!p.has(e.getKey()) && !e.getKey().equals("attrList")) p.add(e.getKey(), e.getValue());
        }
        Map<Integer, JsonObject> oldAttrs = new HashMap<>();
        if (old != null) for (JsonObject attr : objs(a(old, "attrList"))) oldAttrs.put(i(attr, "id"), attr);
        JsonArray attrs = new JsonArray();
        for (JsonObject attr : objs(a(r.p, "attrList"))) {
            JsonObject before = oldAttrs.get(i(attr, "id"));
            if (before == null) attr.addProperty("id", nextId++);
            if (!attr.has("count")) attr.addProperty("count", before == null ? 0 : i(before, "count"));
            if (before != null) copy(before, attr, "maxUnitPriceOut");
            attr.add("productId", p.get("id"));
            attrs.add(attr);
        }
        p.add("attrList", attrs);
        p.addProperty("productType1Name", dictValue(a(dicts, "product_type"), s(p, "productType1")));
        List<String> names = new ArrayList<>();
        for (String entry : str(p, "productType3").split(";")) {
            String[] ids = entry.split(",");
            String name = dictValue(a(dicts, "product_type"), ids[ids.length - 1]);
            if (name != null) names.add(name);
        }
        p.addProperty("productType", String.join(",", names));
        p.addProperty("status", 3);
        if (old != null) products.set(products.indexOf(old), p);
        else products.add(p);
        return productView(p, 0, r.me);
    }

    private static JsonObject draftView(JsonObject dr) {
        JsonObject v = dr.deepCopy();
        try {
            JsonElement product = JsonParser.parseString(str(dr, "descText"));
            if (product.isJsonObject()) v.add("product", product);
        } catch (RuntimeException ignored) {
            // A descText that is not JSON is handed back as is, without a parsed product.
        }
        return v;
    }

    private JsonObject[] findAttr(int attrId) {
        for (JsonObject p : products) {
            for (JsonObject attr : objs(a(p, "attrList"))) if (i(attr, "id") == attrId) return new JsonObject[]{p, attr};
        }
        return null;
    }

    /** Completes a bill line {productAttrId, count, price} with the product and spec it names. */
    private JsonObject fillLine(JsonObject line) {
        JsonObject[] pa = findAttr(i(line, "productAttrId"));
        if (pa != null) {
            line.add("productId", pa[0].get("id"));
            line.add("productName", pa[0].get("name"));
            line.add("productImage", pa[0].get("image"));
            line.add("attrName", pa[1].get("name"));
            line.add("attrImage", pa[1].get("image"));
            line.add("unit", pa[1].get("unit"));
        }
        if (!line.has("realCount")) line.addProperty("realCount", i(line, "count"));
        if (!line.has("maxPrice")) line.addProperty("maxPrice", money(d(line, "price") * (pa == null ? 1 : perMax(pa[1]))));
        if (!line.has("money")) line.addProperty("money", money(i(line, "count") * d(line, "price")));
        return line;
    }

    /** The number of smallest units in one max unit of a spec: the product of the values along its unit list. */
    private static int perMax(JsonObject attr) {
        int n = 1;
        for (JsonObject unit : objs(a(attr, "unit"))) n *= i(unit, "value");
        return n;
    }

    // ---- bills

    private static boolean isProcure(JsonObject b) {
        int status = i(b, "status");
        return status == 4 || status == 5 || status == -2;
    }

    /** Sets a bill's number (if it has none), its line count and its money. */
    private static void totals(JsonObject b, String prefix, String countKey, String moneyKey) {
        double sum = 0;
        for (JsonObject line : objs(a(b, "productList"))) sum += d(line, "money");
        b.addProperty(countKey, a(b, "productList").size());
        b.addProperty(moneyKey, money(sum));
        if (!b.has("number")) {
            b.addProperty("number", prefix + str(b, "createDate").replaceAll("[^0-9]", "").substring(0, 8) + i(b, "id"));
        }
    }

    private static boolean billHas(JsonObject b, String keyword) {
        if (str(b, "number").contains(keyword)) return true;
        for (JsonObject line : objs(a(b, "productList"))) if (str(line, "productName").contains(keyword)) return true;
        return false;
    }

    private static void putImages(Req r, JsonObject b) {
        for (int k = 1; k <= 5; k++) {
            if (r.p.has("imagesObject" + k)) b.add("imagesObject" + k, r.p.get("imagesObject" + k));
        }
    }

    /** Books an amount on the supplier's balance and records it in the ledger. */
    private void ledger(JsonObject me, int type, JsonObject bill, double amount, String remark) {
        double balance = money(d(me, "balance") + amount);
        me.addProperty("balance", balance);
        JsonObject row = create(balances, me);
        row.addProperty("tableType", type);
        row.add("tableId", bill.get("id"));
        row.add("tableNumber", bill.get("number"));
        row.addProperty("amount", money(amount));
        row.addProperty("balance", balance);
        row.addProperty("remark", remark);
    }

    private List<JsonObject> sales(JsonObject me, int year) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : mine(bills, me)) if (!isProcure(b) && inYear(b, year)) list.add(b);
        return list;
    }

    private List<JsonObject> returns(JsonObject me, int year) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : mine(refuseBills, me)) if (inYear(b, year)) list.add(b);
        return list;
    }

    private static JsonObject dataVo(int count, double buy, double refuse) {
        JsonObject vo = new JsonObject();
        vo.addProperty("count", count);
        vo.addProperty("buy", money(buy));
        vo.addProperty("refuse", money(refuse));
        return vo;
    }

    private static JsonObject storeRow(int tableType, JsonObject b, double money, int isGift) {
        JsonObject row = new JsonObject();
        row.addProperty("tableType", tableType);
        row.add("tableId", b.get("id"));
        row.add("createDate", b.get("createDate"));
        row.addProperty("money", money(money));
        row.addProperty("isGift", isGift);
        return row;
    }

    /** A statistics row for one bill line: 3 sale, 4 return. */
    private static JsonObject statRow(JsonObject line, int tableType, JsonObject bill) {
        JsonObject attr = new JsonObject();
        attr.add("id", line.get("productAttrId"));
        attr.add("name", line.get("attrName"));
        attr.add("unit", line.get("unit"));
        JsonObject row = new JsonObject();
        copy(line, row, "productId", "productAttrId", "count", "money");
        row.add("name", line.get("attrName"));
        row.add("productAttr", attr);
        row.addProperty("tableType", tableType);
        row.add("tableId", bill.get("id"));
        row.add("createDate", bill.get("createDate"));
        return row;
    }

    // ---- small helpers

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** A new record of the supplier in the list, with an id and a creation date. */
    private JsonObject create(List<JsonObject> list, JsonObject me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("supplierId", i(me, "id"));
        o.addProperty("createDate", now());
        list.add(o);
        return o;
    }

    private static List<JsonObject> mine(List<JsonObject> list, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (i(o, "supplierId") == i(me, "id")) out.add(o);
        return out;
    }

    private static JsonObject owned(List<JsonObject> list, int id, JsonObject me, String missing) {
        JsonObject o = find(list, id);
        if (o == null || i(o, "supplierId") != i(me, "id")) throw new Fail(missing);
        return o;
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (i(o, "id") == id) return o;
        return null;
    }

    /** pageNo counts from 0; pageSize defaults to 20. */
    private static List<JsonObject> page(List<JsonObject> list, Req r) {
        int size = r.has("pageSize") ? r.i("pageSize") : 20;
        int from = Math.min(list.size(), r.i("pageNo") * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String dictValue(JsonArray tree, String id) {
        for (JsonObject dict : objs(tree)) {
            if (str(dict, "id").equals(id)) return s(dict, "value");
            String found = dictValue(a(dict, "children"), id);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean inYear(JsonObject o, int year) {
        return year == 0 || str(o, "createDate").startsWith(year + "-");
    }

    private static String now() {
        return LocalDateTime.now().format(FMT);
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? "" : v;
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objs(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** Seed dates are written as "today-3 10:00:00" so the data stays recent; this fills in the day. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) resolveDates(c);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                Matcher m = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? TODAY.matcher(v.getAsString()) : null;
                if (m != null && m.matches()) {
                    long back = m.group(1) == null ? 0 : -Long.parseLong(m.group(1));
                    // whole years back stay whole years, and the rest stays in its year, so early in January
                    // this year's figures don't slip into last year's
                    LocalDate today = LocalDate.now(), day = today.minusDays(back % 365);
                    if (day.getYear() < today.getYear()) day = today.withDayOfYear(1);
                    entry.setValue(new JsonPrimitive(day.minusYears(back / 365) + m.group(2)));
                } else {
                    resolveDates(v);
                }
            }
        }
    }
}
