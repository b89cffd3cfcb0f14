// Stand-in for the app's backend (its HTTP API servers can't be had here): shops, goods, cart and
// goods comments, computed from the in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Api.array;
import static backend.Api.fail;
import static backend.Api.find;
import static backend.Api.integer;
import static backend.Api.number;
import static backend.Api.ok;
import static backend.Api.state;
import static backend.Api.user;

/**
 * Serves the shop, goods, cart and comment endpoints as static handlers that read string
 * parameters from a Request, look up and change the shared lists through Api's array and find, and
 * answer with ok or fail objects. Goods lists pass through goods, which keeps the request shop's
 * goods that match a predicate, and then goodsOut, which clones each record, renames shopId to
 * shop_id and adds num from the user's cart line. Cart lines are matched by user and goods id
 * alone, so each user has at most one line per goods. Distances are great-circle kilometres on a
 * 6371 km sphere, shown to one decimal.
 */
final class Store {
    static final int PAGE_SIZE = 10;

    private Store() {
    }

    // E7: the shop nearest to the position, with its distance in km.
    static JSONObject nearestShop(Request r) {
        BigDecimal lat = number(r.get("perlat"));
        BigDecimal lng = number(r.get("perlog"));
        if (lat == null || lng == null) return fail(400, "定位失败，请手动选择地址");
        JSONObject best = null;
        double bestKm = 0;
        for (Object o : array("shops")) {
            JSONObject s = (JSONObject) o;
            double km = km(lat.doubleValue(), lng.doubleValue(), s.getDoubleValue("lat"), s.getDoubleValue("lng"));
            if (best == null || km < bestKm) {
                best = s;
                bestKm = km;
            }
        }
        if (best == null) return fail(404, "附近没有店铺");
        JSONObject out = shopOut(best);
        out.put("minDistance", distance(bestKm));
        return ok("ok", out);
    }

    // E8: the shops of a province/city/county (county "" = the whole city), nearest to its centre first.
    static JSONObject regionShops(Request r) {
        String province = r.get("province"), city = r.get("city"), county = r.get("county");
        JSONObject centre = state().getJSONObject("regions").getJSONObject(county.isEmpty() ? city : county);
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (Object o : array("shops")) {
            JSONObject s = (JSONObject) o;
            if (!province.equals(s.getString("province")) || !city.equals(s.getString("city"))) continue;
            if (!county.isEmpty() && !county.equals(s.getString("county"))) continue;
            double km = centre == null ? 0 : km(centre.getDoubleValue("lat"), centre.getDoubleValue("lng"), s.getDoubleValue("lat"), s.getDoubleValue("lng"));
            JSONObject out = shopOut(s);
            out.put("distance", distance(km));
            out.put("minDistance", distance(km));
            found.add(out);
        }
        found.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
        JSONObject data = new JSONObject(true);
        data.put("shop", new JSONArray(new ArrayList<Object>(found)));
        return ok(found.isEmpty() ? "该地区暂无店铺" : "ok", data);
    }

    // E11: a page of the goods of one sub-category (or of a category when no sub-category is sent).
    static JSONObject goodsByCategory(Request r) {
        String first = r.get("first"), second = r.get("second");
        JSONArray all = goods(r, g -> second.isEmpty() ? first.equals(g.getString("first")) : second.equals(g.getString("second")));
        return ok("ok", Api.page(all, integer(r.get("page"), 1), PAGE_SIZE));
    }

    // E12
    static JSONObject goodsDetail(Request r) {
        JSONObject g = find("goods", "id", r.get("goods_id"));
        return g == null ? fail(404, "商品不存在") : ok("ok", goodsOut(g, ""));
    }

    // E13
    static JSONObject specialGoods(Request r) {
        return ok("ok", goods(r, g -> g.containsKey("specialPrice")));
    }

    // E14
    static JSONObject recommendedGoods(Request r) {
        return ok("ok", goods(r, g -> g.getBooleanValue("recommend")));
    }

    // E16
    static JSONObject search(Request r) {
        String kw = r.get("keywords").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) return ok("ok", new JSONArray());
        return ok("ok", goods(r, g -> g.getString("title").toLowerCase(Locale.ROOT).contains(kw)
                || g.getString("introduction").toLowerCase(Locale.ROOT).contains(kw)));
    }

    // E15: the goods this user ordered at this shop (cancelled orders aside), most bought first.
    static JSONObject oftenBought(Request r) {
        String uid = r.get("user_id"), shop = r.get("shop_id");
        final Map<String, Integer> bought = new LinkedHashMap<String, Integer>();
        for (Object o : array("orders")) {
            JSONObject order = (JSONObject) o;
            if (!uid.equals(order.getString("user_id")) || !shop.equals(order.getString("shop_id")) || order.getIntValue("status") == 2) continue;
            for (Object i : order.getJSONArray("item")) {
                JSONObject item = (JSONObject) i;
                Integer n = bought.get(item.getString("goods_id"));
                bought.put(item.getString("goods_id"), (n == null ? 0 : n) + item.getIntValue("goods_num"));
            }
        }
        List<String> ids = new ArrayList<String>(bought.keySet());
        ids.sort((a, b) -> bought.get(b) - bought.get(a));
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject g = find("goods", "id", id);
            if (g != null) out.add(goodsOut(g, uid));
        }
        return ok("ok", out);
    }

    // E17: the user's cart at this shop; "id" is the goods id, "num" the quantity.
    static JSONObject cart(Request r) {
        JSONObject user = user(r);
        if (user == null) return fail(401, "请先登录");
        JSONArray out = new JSONArray();
        for (Object o : array("carts")) {
            JSONObject line = (JSONObject) o;
            if (!r.get("user_id").equals(line.getString("userId")) || !r.get("shop_id").equals(line.getString("shopId"))) continue;
            JSONObject g = find("goods", "id", line.getString("goodsId"));
            if (g != null) out.add(goodsOut(g, r.get("user_id")));
        }
        return ok("ok", out);
    }

    // E18: sets the cart quantity of a goods to num (0 removes the line).
    static JSONObject setCartNum(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        String uid = r.get("user_id"), shop = r.get("shop_id"), gid = r.get("goods_id");
        JSONObject g = find("goods", "id", gid);
        if (g == null || !shop.equals(g.getString("shopId"))) return fail(404, "本店没有这个商品");
        int num = integer(r.get("num"), -1);
        if (num < 0) return fail(400, "数量不正确");
        if (num > g.getIntValue("stock")) return fail(400, "库存不足");
        JSONObject line = cartLine(uid, gid);
        if (num == 0) {
            if (line != null) array("carts").remove(line);
        } else if (line == null) {
            line = new JSONObject(true);
            line.put("userId", uid);
            line.put("shopId", shop);
            line.put("goodsId", gid);
            line.put("num", num);
            array("carts").add(line);
        } else {
            line.put("num", num);
        }
        return ok("购物车已更新", null);
    }

    // E19
    static JSONObject deleteCartLine(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONObject line = cartLine(r.get("user_id"), r.get("goods_id"));
        if (line != null) array("carts").remove(line);
        return ok("已从购物车删除", null);
    }

    // E34
    static JSONObject goodsComments(Request r) {
        JSONArray out = new JSONArray();
        for (Object o : array("goodsComments")) {
            if (r.get("goods_id").equals(((JSONObject) o).getString("goodsId"))) out.add(o);
        }
        return ok("ok", out);
    }

    // E35
    static JSONObject addGoodsComment(Request r) {
        JSONObject user = user(r);
        if (user == null) return fail(401, "请先登录");
        if (find("goods", "id", r.get("goods_id")) == null) return fail(404, "商品不存在");
        String content = r.get("content").trim();
        if (content.isEmpty()) return fail(400, "请填写评价内容");
        JSONObject c = new JSONObject(true);
        c.put("goodsId", r.get("goods_id"));
        c.put("shopId", r.get("shop_id"));
        c.put("orderItemId", r.get("order_item_id"));
        c.put("userId", user.getString("id"));
        c.put("userName", Users.displayName(user));
        c.put("photo", user.getString("headphoto"));
        c.put("content", content);
        c.put("serviceStar", r.get("service_star"));
        c.put("postStar", r.get("post_star"));
        c.put("updateTime", Api.now("yyyy-MM-dd"));
        array("goodsComments").add(0, c);
        return ok("评价成功", null);
    }

    /** The goods of the request's shop that match, each with this user's cart quantity. */
    private static JSONArray goods(Request r, Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        for (Object o : array("goods")) {
            JSONObject g = (JSONObject) o;
            if (r.get("shop_id").equals(g.getString("shopId")) && which.test(g)) out.add(goodsOut(g, r.get("user_id")));
        }
        return out;
    }

    static JSONObject goodsOut(JSONObject g, String uid) {
        JSONObject out = g.clone();
        out.put("shop_id", out.remove("shopId"));
        JSONObject line = cartLine(uid, g.getString("id"));
        out.put("num", line == null ? 0 : line.getIntValue("num"));
        return out;
    }

    private static JSONObject cartLine(String uid, String gid) {
        for (Object o : array("carts")) {
            JSONObject line = (JSONObject) o;
            if (uid.equals(line.getString("userId")) && gid.equals(line.getString("goodsId"))) return line;
        }
        return null;
    }

    private static JSONObject shopOut(JSONObject s) {
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"id", "title", "phone", "introduction", "shopHours", "freight", "freightLimit"}) {
            out.put(k, s.getString(k));
        }
        return out;
    }

    private static String distance(double km) {
        return String.format(Locale.ROOT, "%.1f", km);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
