// Stand-in for the app's backend (its web server can't be had here): the small HTML pages the app's
// WebView opens (W1 apply, W2 question, W3 daily sign-in).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Pages {
    private Pages() {
    }

    /** The page for a /wx/app/... request, or null. */
    static String page(Request r) {
        switch (r.route) {
            case "wx/app/apply":
                return html("申请开店", "<p>欢迎加盟送货郎，为您身边的社区提供送货上门服务。</p>"
                        + "<p>请将店铺名称、地址和联系电话发送至 join@shop.example，我们会在三个工作日内与您联系。</p>");
            case "wx/app/question":
                return html("常见问题", "<h3>多久能送到？</h3><p>下单后一般30分钟内送达，可在下单时选择送货时间。</p>"
                        + "<h3>运费怎么算？</h3><p>各店铺满一定金额免运费，详见店铺公告。</p>"
                        + "<h3>优惠券怎么用？</h3><p>在首页“免费领券”领取，结算时选择即可抵扣。</p>");
            case "wx/app/app-sign":
                return sign(r);
            default:
                return null;
        }
    }

    // W3: signs the user in for today and shows the number of days signed.
    private static String sign(Request r) {
        JSONObject user = Api.user(r);
        if (user == null) return html("每日签到", "<p>请先登录后再签到。</p>");
        JSONArray days = user.getJSONArray("signDays");
        if (days == null) {
            days = new JSONArray();
            user.put("signDays", days);
        }
        String today = Api.now("yyyy-MM-dd");
        if (!days.contains(today)) days.add(today);
        return html("每日签到", "<p>" + escape(Users.displayName(user)) + "，今日已签到。</p><p>累计签到 " + days.size() + " 天。</p>");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>"
                + "<body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
