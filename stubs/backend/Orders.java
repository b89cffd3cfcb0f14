// Stand-in for the app's backend (its HTTP API servers can't be had here): orders made from the cart,
// and coupons, computed from the in-memory state.
// Order status: 0 unpaid, 1 paid, 2 cancelled, 3 received (finished).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import static backend.Api.array;
import static backend.Api.fail;
import static backend.Api.find;
import static backend.Api.money;
import static backend.Api.nextId;
import static backend.Api.now;
import static backend.Api.number;
import static backend.Api.ok;
import static backend.Api.user;

final class Orders {
    private Orders() {
    }

    // E20: an order of everything in the user's cart at this shop; the cart is emptied.
    static JSONObject create(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        String uid = r.get("user_id"), shop = r.get("shop_id");
        if (find("shops", "id", shop) == null) return fail(400, "请先选择店铺");
        JSONObject address = find("addresses", "postareaId", r.get("postarea_id"));
        if (address == null || !uid.equals(address.getString("userId"))) return fail(400, "请选择收货地址");

        JSONArray lines = new JSONArray();
        for (Object o : array("carts")) {
            JSONObject line = (JSONObject) o;
            if (uid.equals(line.getString("userId")) && shop.equals(line.getString("shopId"))) lines.add(line);
        }
        if (lines.isEmpty()) return fail(400, "购物车是空的");

        BigDecimal account = BigDecimal.ZERO;
        JSONArray items = new JSONArray();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject g = find("goods", "id", line.getString("goodsId"));
            if (g == null) continue;
            account = account.add(new BigDecimal(g.getString("price")).multiply(BigDecimal.valueOf(line.getIntValue("num"))));
            JSONObject item = new JSONObject(true);
            item.put("item_id", nextId());
            item.put("goods_id", g.getString("id"));
            item.put("title", g.getString("title"));
            item.put("image", g.getString("image"));
            item.put("price", g.getString("price"));
            item.put("goods_num", line.getString("num"));
            items.add(item);
        }

        JSONObject userCoupon = null;
        BigDecimal couponAmount = BigDecimal.ZERO;
        if (!r.get("pre").isEmpty()) {
            userCoupon = find("userCoupons", "couponId", r.get("pre"));
            JSONObject coupon = userCoupon == null ? null : find("coupons", "id", userCoupon.getString("cid"));
            if (coupon == null || !uid.equals(userCoupon.getString("userId")) || !usable(userCoupon, coupon, shop)
                    || account.compareTo(new BigDecimal(coupon.getString("require"))) < 0) {
                return fail(400, "优惠券不可用");
            }
            couponAmount = new BigDecimal(coupon.getString("amount"));
        }
        // The app never fills in a freight of its own; a number sent is added, anything else is 0.
        BigDecimal freight = number(r.get("freight"));
        if (freight == null || freight.signum() < 0) freight = BigDecimal.ZERO;
        BigDecimal real = account.subtract(couponAmount).add(freight).max(BigDecimal.ZERO);

        String id = nextId();
        JSONObject order = new JSONObject(true);
        order.put("order_id", id);
        order.put("order_num", now("yyyyMMddHHmmss") + id);
        order.put("user_id", uid);
        order.put("shop_id", shop);
        order.put("status", 0);
        order.put("post_name", address.getString("name"));
        order.put("post_phone", address.getString("phone"));
        order.put("post_community", address.getString("community"));
        order.put("post_address", address.getString("address"));
        order.put("account", money(account));
        order.put("real_account", money(real));
        order.put("coupon_amount", money(couponAmount));
        order.put("coupon_id", r.get("pre"));
        order.put("freight", money(freight));
        order.put("payment", "在线支付");
        order.put("remark", r.get("remark"));
        order.put("order_time", now("yyyy-MM-dd HH:mm"));
        order.put("expect_post_time", r.get("expect_post_time"));
        order.put("item", items);
        array("orders").add(order);
        array("carts").removeAll(lines);
        if (userCoupon != null) userCoupon.put("used", true);

        JSONObject data = new JSONObject(true);
        data.put("orderNum", order.getString("order_num"));
        data.put("id", id);
        return ok("下单成功", data);
    }

    // E21: type 0 = unpaid and paid orders, type 1 = cancelled and finished ones; newest first.
    static JSONObject list(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        String type = r.get("type");
        if (!type.equals("0") && !type.equals("1")) return fail(400, "订单类型不正确");
        JSONArray out = new JSONArray();
        JSONArray orders = array("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = orders.getJSONObject(i);
            if (!r.get("user_id").equals(order.getString("user_id"))) continue;
            if ((order.getIntValue("status") <= 1) != type.equals("0")) continue;
            int count = 0;
            JSONArray images = new JSONArray();
            for (Object o : order.getJSONArray("item")) {
                count += ((JSONObject) o).getIntValue("goods_num");
                images.add(((JSONObject) o).getString("image"));
            }
            JSONObject row = new JSONObject(true);
            row.put("id", order.getString("order_id"));
            row.put("order_num", order.getString("order_num"));
            row.put("status", order.getIntValue("status"));
            row.put("count", String.valueOf(count));
            row.put("account", order.getString("real_account"));
            row.put("image", images);
            out.add(row);
        }
        return ok("ok", out);
    }

    // E22
    static JSONObject detail(Request r) {
        JSONObject order = find("orders", "order_id", r.get("order_id"));
        return order == null ? fail(404, "订单不存在") : ok("ok", order);
    }

    // E23: 2 cancels, 3 confirms receipt.
    static JSONObject changeStatus(Request r) {
        JSONObject order = find("orders", "order_id", r.get("order_id"));
        if (order == null) return fail(404, "订单不存在");
        String status = r.get("status");
        if (!status.equals("2") && !status.equals("3")) return fail(400, "订单状态不正确");
        order.put("status", Integer.parseInt(status));
        return ok(status.equals("2") ? "订单已取消" : "已确认收货", null);
    }

    // E24
    static JSONObject delete(Request r) {
        JSONObject order = find("orders", "order_num", r.get("order_num"));
        if (order == null) return fail(404, "订单不存在");
        array("orders").remove(order);
        return ok("删除成功", null);
    }

    // E30 (usable = true) and E31: the coupons this user received, as usable now at this shop or not.
    static JSONObject myCoupons(Request r, boolean usable) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONArray out = new JSONArray();
        for (Object o : array("userCoupons")) {
            JSONObject uc = (JSONObject) o;
            JSONObject c = find("coupons", "id", uc.getString("cid"));
            if (c == null || !r.get("user_id").equals(uc.getString("userId")) || usable(uc, c, r.get("shop_id")) != usable) continue;
            JSONObject shop = find("shops", "id", c.getString("shopId"));
            JSONObject row = new JSONObject(true);
            row.put("couponId", uc.getString("couponId"));
            row.put("couponName", c.getString("title"));
            row.put("title", c.getString("title"));
            row.put("amount", c.getString("amount"));
            row.put("require", c.getString("require"));
            row.put("startTime", c.getString("startTime"));
            row.put("endTime", c.getString("endTime"));
            row.put("shopName", shop == null ? "全部店铺" : shop.getString("title"));
            out.add(row);
        }
        return ok("ok", out);
    }

    // E32: the coupons of this shop (or of all shops) still valid and not yet received by the user.
    static JSONObject receivableCoupons(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONArray out = new JSONArray();
        for (Object o : array("coupons")) {
            JSONObject c = (JSONObject) o;
            if (!forShop(c, r.get("shop_id")) || !current(c) || received(r.get("user_id"), c.getString("id"))) continue;
            out.add(c);
        }
        return ok("ok", out);
    }

    // E33
    static JSONObject receiveCoupon(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONObject c = find("coupons", "id", r.get("cid"));
        if (c == null || !current(c)) return fail(404, "优惠券不存在或已过期");
        if (received(r.get("user_id"), c.getString("id"))) return fail(400, "您已经领取过这张优惠券");
        JSONObject uc = new JSONObject(true);
        uc.put("couponId", nextId());
        uc.put("cid", c.getString("id"));
        uc.put("userId", r.get("user_id"));
        uc.put("used", false);
        array("userCoupons").add(uc);
        return ok("领取成功", null);
    }

    private static boolean usable(JSONObject userCoupon, JSONObject coupon, String shop) {
        return !userCoupon.getBooleanValue("used") && forShop(coupon, shop) && current(coupon);
    }

    private static boolean forShop(JSONObject coupon, String shop) {
        String s = coupon.getString("shopId");
        return s == null || s.isEmpty() || s.equals(shop);
    }

    private static boolean current(JSONObject coupon) {
        String today = now("yyyy-MM-dd");
        return today.compareTo(coupon.getString("startTime")) >= 0 && today.compareTo(coupon.getString("endTime")) <= 0;
    }

    private static boolean received(String uid, String cid) {
        for (Object o : array("userCoupons")) {
            JSONObject uc = (JSONObject) o;
            if (uid.equals(uc.getString("userId")) && cid.equals(uc.getString("cid"))) return true;
        }
        return false;
    }
}
