// Stand-in for the app's backend (its HTTP API servers can't be had here): convenience services, their
// providers (companies keyType "1", merchants keyType "2") and provider comments, from the in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import static backend.Api.array;
import static backend.Api.fail;
import static backend.Api.find;
import static backend.Api.integer;
import static backend.Api.ok;
import static backend.Api.user;

final class Convenience {
    private Convenience() {
    }

    // E39 (all services) and E40 (the recommended ones).
    static JSONObject services(Request r, boolean recommended) {
        JSONArray out = new JSONArray();
        for (Object o : array("services")) {
            JSONObject s = (JSONObject) o;
            if (recommended && !s.getBooleanValue("recommend")) continue;
            JSONObject row = new JSONObject(true);
            row.put("serviceId", s.getString("serviceId"));
            row.put("title", s.getString("title"));
            row.put("subtitles", s.getString("subtitles"));
            row.put("keyType", s.getString("keyType"));
            out.add(row);
        }
        return ok("ok", out);
    }

    // E41: a page of a service's providers; an empty page answers a non-200 code (the app's end mark).
    static JSONObject providers(Request r) {
        JSONArray all = new JSONArray();
        for (Object o : array("providers")) {
            JSONObject p = (JSONObject) o;
            if (!r.get("service_id").equals(p.getString("serviceId")) || !r.get("keyType").equals(p.getString("keyType"))) continue;
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"providerId", "keyType", "title", "imageURL", "address", "phoneNum"}) row.put(k, p.getString(k));
            row.put("averageLevel", averageLevel(comments(p.getString("providerId"))));
            all.add(row);
        }
        JSONArray page = Api.page(all, integer(r.get("page"), 1), Store.PAGE_SIZE);
        return page.isEmpty() ? fail(404, "暂无更多服务商") : ok("ok", page);
    }

    // E42 (merchant, with its comments) and E43 (company).
    static JSONObject details(Request r, boolean merchant) {
        JSONObject p = find("providers", "providerId", r.get("provider_id"));
        if (p == null) return fail(404, "服务商不存在");
        JSONArray comments = comments(p.getString("providerId"));
        JSONObject out = p.clone();
        out.put("averageLevel", averageLevel(comments));
        out.put("appraise_num", String.valueOf(comments.size()));
        if (merchant) out.put("comments", comments);
        return ok("ok", out);
    }

    // E37: a page of a provider's comments; an empty later page answers a non-200 code (the app's end mark).
    static JSONObject comments(Request r) {
        int page = integer(r.get("page"), 1);
        JSONArray out = Api.page(comments(r.get("provider_id")), page, Store.PAGE_SIZE);
        return out.isEmpty() && page > 1 ? fail(404, "没有更多评论了") : ok("ok", out);
    }

    // E36: startsLevel is the app's float rating ("4.0"); it is kept as whole stars ("4.00").
    static JSONObject addComment(Request r) {
        JSONObject user = user(r);
        if (user == null) return fail(401, "请先登录");
        JSONObject p = find("providers", "providerId", r.get("provider_id"));
        if (p == null) return fail(404, "服务商不存在");
        String text = r.get("comment").trim();
        if (text.isEmpty()) return fail(400, "请填写评价内容");
        BigDecimal level = Api.number(r.get("startsLevel"));
        long stars = level == null ? 0 : Math.max(0, Math.min(5, Math.round(level.doubleValue())));
        JSONObject c = new JSONObject(true);
        c.put("providerId", p.getString("providerId"));
        c.put("keyType", p.getString("keyType"));
        c.put("userId", user.getString("id"));
        c.put("nickName", Users.displayName(user));
        c.put("subDate", Api.now("yyyy-MM-dd"));
        c.put("comment", text);
        c.put("starsLevel", stars + ".00");
        array("providerComments").add(0, c);
        return ok("评价成功", null);
    }

    private static JSONArray comments(String providerId) {
        JSONArray out = new JSONArray();
        for (Object o : array("providerComments")) {
            if (providerId.equals(((JSONObject) o).getString("providerId"))) out.add(o);
        }
        return out;
    }

    /** The mean of the comments' stars, rounded to whole stars (the app draws stars for 1.0 to 5.0 only). */
    private static float averageLevel(JSONArray comments) {
        if (comments.isEmpty()) return 0f;
        double sum = 0;
        for (Object o : comments) sum += ((JSONObject) o).getDoubleValue("starsLevel");
        return Math.round(sum / comments.size());
    }
}
