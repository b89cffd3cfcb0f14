// Stand-in for the app's backend (its HTTP API servers can't be had here): the JSON endpoints by path,
// and the envelope every answer uses: {"code":200,"msg":...,"data":...}; a failure has another code.
// Endpoint numbers E1-E44 are those of shared/inventory/api.md.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

final class Api {
    private Api() {
    }

    /** The answer to an /api/... request, or null if no endpoint has its path. */
    static JSONObject handle(Request r) {
        switch (r.route) {
            case "api/version/update": return Users.version(r);  // E1, E2
            case "api/user/sendchecknumber": return Users.sendCode(r);  // E3
            case "api/user/login": return Users.login(r);  // E4
            case "api/user/detail": return Users.detail(r);  // E5
            case "api/user/update": return Users.update(r);  // E6
            case "api/shop/autolocation": return Store.nearestShop(r);  // E7
            case "api/shop/manualcation": return Store.regionShops(r);  // E8
            case "api/carousel/carousel": return ok("ok", array("banners"));  // E9
            case "api/category/get-goods-cate-array": return ok("ok", array("categories"));  // E10
            case "api/goods/get-shop-goods-by-category": return Store.goodsByCategory(r);  // E11
            case "api/goods/get-goods-detail": return Store.goodsDetail(r);  // E12
            case "api/goods/special-list": return Store.specialGoods(r);  // E13
            case "api/goods/recommend-list": return Store.recommendedGoods(r);  // E14
            case "api/goods/get-goods-userd-buy": return Store.oftenBought(r);  // E15
            case "api/goods/search": return Store.search(r);  // E16
            case "api/shopcart/get-user-shopcart-list": return Store.cart(r);  // E17
            case "api/shopcart/add-user-shopcart-goods": return Store.setCartNum(r);  // E18
            case "api/shopcart/delete-user-shopcart-goods": return Store.deleteCartLine(r);  // E19
            case "api/order/create-order": return Orders.create(r);  // E20
            case "api/order/get-order-list": return Orders.list(r);  // E21
            case "api/order/order-detail": return Orders.detail(r);  // E22
            case "api/order/change-order-status": return Orders.changeStatus(r);  // E23
            case "api/order/delete-order": return Orders.delete(r);  // E24
            case "api/postarea/get-user-postarea-list": return Users.addresses(r);  // E25
            case "api/postarea/detail": return Users.address(r);  // E26
            case "api/postarea/add": return Users.saveAddress(r, false);  // E27
            case "api/postarea/update": return Users.saveAddress(r, true);  // E28
            case "api/postarea/delete": return Users.deleteAddress(r);  // E29
            case "api/user-coupon/get-user-usable-coupon-list-version-two": return Orders.myCoupons(r, true);  // E30
            case "api/user-coupon/get-user-unusable-coupon-list-version-two": return Orders.myCoupons(r, false);  // E31
            case "api/user-coupon/get-user-can-receive-coupon-list-version-two": return Orders.receivableCoupons(r);  // E32
            case "api/user-coupon/receive-coupon-version-two": return Orders.receiveCoupon(r);  // E33
            case "api/evaluate/get-shop-goods-evaluate-list": return Store.goodsComments(r);  // E34
            case "api/evaluate/add-shop-goods-evaluate": return Store.addGoodsComment(r);  // E35
            case "api/shopdetails/evaluate": return Convenience.addComment(r);  // E36
            case "api/company/evaluate": return Convenience.comments(r);  // E37
            case "api/picture/picture": return ok("ok", array("pictures"));  // E38
            case "api/service/index": return Convenience.services(r, false);  // E39
            case "api/recommend/index": return Convenience.services(r, true);  // E40
            case "api/company/index": return Convenience.providers(r);  // E41
            case "api/shopdetails/details": return Convenience.details(r, true);  // E42
            case "api/company/details": return Convenience.details(r, false);  // E43
            case "api/softcomment/add": return Users.feedback(r);  // E44
            default: return null;
        }
    }

    static JSONObject ok(String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    static JSONObject state() {
        return Backend.state();
    }

    static JSONArray array(String key) {
        return state().getJSONArray(key);
    }

    /** The element of array key whose field idKey equals id, or null. */
    static JSONObject find(String key, String idKey, String id) {
        for (Object o : array(key)) {
            JSONObject e = (JSONObject) o;
            if (id.equals(e.getString(idKey))) return e;
        }
        return null;
    }

    /** The user named by the request's user_id, or null (also for "0", the logged-out id). */
    static JSONObject user(Request r) {
        return state().getJSONObject("users").getJSONObject(r.get("user_id"));
    }

    static String nextId() {
        int id = state().getIntValue("nextId");
        state().put("nextId", id + 1);
        return String.valueOf(id);
    }

    static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int integer(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** One page of a list; pages count from 1. */
    static JSONArray page(JSONArray all, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }
}
