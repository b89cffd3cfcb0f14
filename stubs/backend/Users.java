// Stand-in for the app's backend (its HTTP API servers can't be had here): SMS code and login, user
// details, delivery addresses, feedback and the app's latest version, from the in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;

import static backend.Api.array;
import static backend.Api.fail;
import static backend.Api.find;
import static backend.Api.nextId;
import static backend.Api.ok;
import static backend.Api.state;
import static backend.Api.user;

final class Users {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Users() {
    }

    // E1, E2: the latest version named by the data; the app offers an update when it differs from its own.
    static JSONObject version(Request r) {
        return ok("ok", state().getJSONObject("version").clone());
    }

    // E3: "sends" a new 6-digit code by printing it.
    static JSONObject sendCode(Request r) {
        String phone = r.get("phone").trim();
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号码格式不正确");
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        Backend.codes().put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": 您的验证码是 " + code);
        return ok("验证码已发送", null);
    }

    // E4: the user's id at the top level; a new phone makes a new user.
    static JSONObject login(Request r) {
        String phone = r.get("phone").trim();
        if (phone.isEmpty()) return fail(400, "请输入手机号码");
        String code = Backend.codes().get(phone);
        if (code == null || !code.equals(r.get("validate").trim())) return fail(400, "验证码错误");
        Backend.codes().remove(phone);
        JSONObject user = null;
        for (Object o : state().getJSONObject("users").values()) {
            if (phone.equals(((JSONObject) o).getString("phone"))) user = (JSONObject) o;
        }
        if (user == null) {
            user = new JSONObject(true);
            user.put("id", nextId());
            user.put("phone", phone);
            user.put("nickname", "");
            user.put("headphoto", "");
            user.put("birthday", "");
            user.put("gender", "0");
            state().getJSONObject("users").put(user.getString("id"), user);
        }
        JSONObject answer = ok("登录成功", null);
        answer.put("user_id", user.getString("id"));
        return answer;
    }

    // E5
    static JSONObject detail(Request r) {
        JSONObject user = user(r);
        if (user == null) return fail(404, "用户不存在");
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"phone", "nickname", "headphoto", "birthday", "gender"}) out.put(k, user.getString(k));
        return ok("ok", out);
    }

    // E6: headphoto, when sent, is a Base64 JPEG; it is kept and served under /images/.
    static JSONObject update(Request r) {
        JSONObject user = user(r);
        if (user == null) return fail(404, "用户不存在");
        byte[] photo = null;
        if (!r.get("headphoto").isEmpty()) {
            try {
                // '+' may arrive as a space when the client did not encode the value.
                photo = Base64.getMimeDecoder().decode(r.get("headphoto").replace(' ', '+'));
            } catch (IllegalArgumentException e) {
                return fail(400, "头像格式不正确");
            }
        }
        for (String k : new String[]{"nickname", "birthday", "gender"}) {
            if (r.params.containsKey(k)) user.put(k, r.get(k));
        }
        if (photo != null) {
            String name = "avatar" + user.getString("id") + "_" + nextId() + ".jpg";
            state().getJSONObject("avatars").put(name, Base64.getEncoder().encodeToString(photo));
            user.put("headphoto", "http://shop.example/images/" + name);
        }
        return ok("修改成功", null);
    }

    // E25
    static JSONObject addresses(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONArray out = new JSONArray();
        for (Object o : array("addresses")) {
            if (r.get("user_id").equals(((JSONObject) o).getString("userId"))) out.add(o);
        }
        return ok("ok", out);
    }

    // E26
    static JSONObject address(Request r) {
        JSONObject a = find("addresses", "postareaId", r.get("id"));
        return a == null ? fail(404, "地址不存在") : ok("ok", a);
    }

    // E27 (update = false) and E28
    static JSONObject saveAddress(Request r, boolean update) {
        if (user(r) == null) return fail(401, "请先登录");
        JSONObject a;
        if (update) {
            a = find("addresses", "postareaId", r.get("id"));
            if (a == null || !r.get("user_id").equals(a.getString("userId"))) return fail(404, "地址不存在");
        } else {
            a = new JSONObject(true);
        }
        for (String k : new String[]{"name", "phone", "community", "address"}) {
            if (r.get(k).trim().isEmpty()) return fail(400, "请填写完整的收货信息");
        }
        if (!update) {
            a.put("postareaId", nextId());
            a.put("userId", r.get("user_id"));
            array("addresses").add(a);
        }
        for (String k : new String[]{"name", "phone", "community", "address"}) a.put(k, r.get(k));
        return ok("保存成功", null);
    }

    // E29
    static JSONObject deleteAddress(Request r) {
        JSONObject a = find("addresses", "postareaId", r.get("postarea_id"));
        if (a == null) return fail(404, "地址不存在");
        array("addresses").remove(a);
        return ok("删除成功", null);
    }

    // E44
    static JSONObject feedback(Request r) {
        if (user(r) == null) return fail(401, "请先登录");
        if (r.get("comment").trim().isEmpty()) return fail(400, "请填写反馈内容");
        JSONObject f = new JSONObject(true);
        f.put("userId", r.get("user_id"));
        f.put("comment", r.get("comment"));
        f.put("time", Api.now("yyyy-MM-dd HH:mm"));
        array("feedback").add(f);
        return ok("提交成功，感谢您的反馈", null);
    }

    /** The name shown with a user's comments: the nickname, else the phone with its middle hidden. */
    static String displayName(JSONObject user) {
        String nick = user.getString("nickname");
        if (nick != null && !nick.isEmpty()) return nick;
        String phone = user.getString("phone");
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
