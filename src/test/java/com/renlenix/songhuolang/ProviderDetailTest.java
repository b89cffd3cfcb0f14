/*
 * Robolectric tests for a convenience provider's detail screens: the company screen for menu items
 * 0 to 2 and the merchant screen for item 3, each opened from the first row of
 * ConvenienceTest.providers. They check the fields shown after loading, the call dialog, the
 * reviews list with its paging, and writing a review whose stored copy is read back from
 * backend.Backend.state() under "providerComments". One test cuts the network before the detail
 * loads to check that calling then shows nothing while writing a review still opens.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.cart.GoodsCommentActivity;
import com.renlenix.songhuolang.frame.PullLoadMoreDataListView;
import com.renlenix.songhuolang.index.convenience.CompanyDetailActivity;
import com.renlenix.songhuolang.index.convenience.ConvenienceCommentActivity;
import com.renlenix.songhuolang.index.convenience.SecondConvenienceActivity;
import com.renlenix.songhuolang.index.convenience.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static com.renlenix.songhuolang.ConvenienceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A provider's detail (company or merchant), calling it, its reviews and writing one. */
@RunWith(RobolectricTestRunner.class)
public class ProviderDetailTest {

    /** The first provider of a menu item, opened from its row. */
    private static <T extends Activity> T detail(int item, Class<T> type) throws Exception {
        // Opens the second-level list for the menu item, taps its first row and returns the detail
        // Activity that row started.
        SecondConvenienceActivity second = ConvenienceTest.providers(item);
        ListView list = second.findViewById(R.id.convenience_second_listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return AppTests.next(second, type);
    }

    private static void callsFrom(Activity activity, int button, String phone) {
        click(activity.findViewById(button));
        // MyTabTest.calls checks the call prompt showing the label and the given phone number.
        MyTabTest.calls(activity, "联系商家:", phone);
    }

    /** The rows the RecyclerView stand-in made (a scroll view holding a row of pictures). */
    private static int pictures(RecyclerView view) {
        // Returns 0 while nothing is laid out; otherwise counts the children of the first child's
        // first child, so two pictures give 2.
        return view.getChildCount() == 0 ? 0 : AppTests.childCount(((ViewGroup) view.getChildAt(0)).getChildAt(0));
    }

    /**
     * Counts stored reviews whose providerId matches, so the expected count label follows the
     * backend data instead of a fixed number.
     */
    private static int comments(String providerId) {
        int n = 0;
        for (Object o : backend.Backend.state().getJSONArray("providerComments")) {
            if (providerId.equals(((JSONObject) o).getString("providerId"))) n++;
        }
        return n;
    }

    @Test
    public void companyDetailShowsTheCompanyAndCallsItsManager() throws Exception {
        CompanyDetailActivity company = detail(0, CompanyDetailActivity.class);
        // Menu item 0's first provider carries provider id "1" to the detail screen.
        assertEquals("1", company.getIntent().getStringExtra("providerId"));
        RecyclerView pictures = company.findViewById(R.id.company_detail_description_recyclerView);
        // Pictures are the last part waited for; once they appear the text fields below are read
        // as loaded.
        assertTrue(Loopers.idleUntil(() -> pictures(pictures) > 0, 8000));
        assertEquals("洁净家政服务有限公司", AppTests.text(company, R.id.company_detail_title));
        assertEquals("2016-03-01", AppTests.text(company, R.id.company_detail_dete));
        // The label is the backend's review count followed by the text suffix, so with 3 reviews
        // it would read "3个人评论".
        assertEquals(comments("1") + "个人评论", AppTests.text(company, R.id.company_detail_comment_num));
        assertEquals("电话\t\t\t13800001001(王经理)", AppTests.text(company, R.id.company_detail_num));
        assertEquals("深圳市南山区科技园南区A栋", AppTests.text(company, R.id.company_detail_address));
        assertEquals("服务区域\t\t\t\t深圳市南山区、福田区", AppTests.text(company, R.id.company_detail_area));
        assertEquals("专业保洁团队，持证上岗，服务不满意免费返工。", AppTests.text(company, R.id.company_detail_description));
        assertEquals(2, pictures(pictures));
        assertNotNull(company.findViewById(R.id.company_detail_isIdentified).getBackground());
        assertNotNull(company.findViewById(R.id.company_detail_comment_image).getBackground());  // stars
        // Calling uses the company's phone number shown in the detail's phone line.
        callsFrom(company, R.id.company_detail_call, "13800001001");
    }

    @Test
    public void aReviewWrittenOnACompanyShowsInItsReviews() throws Exception {
        String user = AppTests.loggedIn();
        CompanyDetailActivity company = detail(1, CompanyDetailActivity.class);
        // The title gets text only after the detail loads; waiting lets the write button carry the
        // loaded provider.
        assertTrue(Loopers.idleUntil(() -> AppTests.text(company, R.id.company_detail_title).length() > 0, 8000));
        click(company.findViewById(R.id.company_detail_write_comment));
        GoodsCommentActivity write = AppTests.next(company, GoodsCommentActivity.class);
        // Saving with no text only toasts; the write screen stays open.
        click(write.findViewById(R.id.order_comment_save));
        assertEquals("请输入内容!", AppTests.toast());
        ((RatingBar) write.findViewById(R.id.order_comment_server)).setRating(4f);
        ((EditText) write.findViewById(R.id.order_comment_text)).setText("搬得又快又稳");
        click(write.findViewById(R.id.order_comment_save));
        // The write screen finishes after the save call answers, so this waits up to 8000 ms.
        assertTrue(Loopers.idleUntil(write::isFinishing, 8000));
        assertEquals("评价成功", AppTests.toast());
        // The new review is expected as the first stored entry, tied to the logged-in user and
        // provider "2" from menu item 1.
        JSONObject stored = backend.Backend.state().getJSONArray("providerComments").getJSONObject(0);
        assertEquals(user, stored.getString("userId"));
        assertEquals("2", stored.getString("providerId"));

        click(company.findViewById(R.id.layout_company_detail_comment));
        ConvenienceCommentActivity reviews = AppTests.next(company, ConvenienceCommentActivity.class);
        ListView list = reviews.findViewById(R.id.comment_convenience_listView);
        // Waits for more than one row, then expects the new review as the top row with the stored
        // nick name.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() > 1, 8000));
        assertEquals("搬得又快又稳", row(list, 0, R.id.comment_content));
        assertEquals(stored.getString("nickName"), row(list, 0, R.id.comment_name));
        assertNotNull(list.getChildAt(0).findViewById(R.id.comment_star).getBackground());
    }

    @Test
    public void beforeTheDetailHasLoadedCallDoesNothingAndAReviewCanBeWritten() throws Exception {
        // Both lists are opened while the network is still up; the network is cut only afterwards,
        // so the detail screens cannot load.
        SecondConvenienceActivity companies = ConvenienceTest.providers(0), merchants = ConvenienceTest.providers(3);
        shadowOf(AppTests.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ListView list = companies.findViewById(R.id.convenience_second_listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        CompanyDetailActivity company = AppTests.next(companies, CompanyDetailActivity.class);
        click(company.findViewById(R.id.company_detail_call));
        // With the detail not loaded there is no phone number, so tapping call shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        list = merchants.findViewById(R.id.convenience_second_listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShopDetailsActivity shop = AppTests.next(merchants, ShopDetailsActivity.class);
        click(shop.findViewById(R.id.shop_detail_call));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(shop.findViewById(R.id.shop_detail_write_comment));
        // Writing a review still starts GoodsCommentActivity even though the merchant detail has
        // not loaded.
        assertEquals(GoodsCommentActivity.class.getName(), MyTabTest.started(shop));
    }

    @Test
    public void aCompanyWithoutReviewsShowsNoComment() throws Exception {
        CompanyDetailActivity company = detail(2, CompanyDetailActivity.class);
        assertTrue(Loopers.idleUntil(() -> AppTests.text(company, R.id.company_detail_title).length() > 0, 8000));
        // A provider with no stored reviews shows a count of 0.
        assertEquals("0个人评论", AppTests.text(company, R.id.company_detail_comment_num));
        click(company.findViewById(R.id.layout_company_detail_comment));
        ConvenienceCommentActivity reviews = AppTests.next(company, ConvenienceCommentActivity.class);
        // The reviews screen shows its empty layout instead of rows.
        assertTrue(AppTests.shows(reviews.findViewById(R.id.layout_no_comment)));
    }

    @Test
    public void merchantDetailShowsItsCommentsAndMoreLoadsThemByPage() throws Exception {
        ShopDetailsActivity shop = detail(3, ShopDetailsActivity.class);
        ListView comments = shop.findViewById(R.id.shop_detail_comment_listView);
        // The adapter is set only after the merchant detail loads, which is the sign the fields
        // below are ready.
        assertTrue(Loopers.idleUntil(() -> comments.getAdapter() != null, 8000));
        assertEquals("花语鲜花店", AppTests.text(shop, R.id.shop_detail_title));
        assertEquals("深圳市南山区海岸城东座一楼", AppTests.text(shop, R.id.shop_detail_address));
        assertEquals("13800004004", AppTests.text(shop, R.id.shop_detail_tel));
        assertEquals("生日花束、商务花篮、绿植租摆", AppTests.text(shop, R.id.shop_detail_other));
        assertEquals(3, pictures(shop.findViewById(R.id.shop_detail_recycler)));
        // The detail's own list holds 12 reviews and the more button stays visible with the empty
        // view hidden.
        assertEquals(12, comments.getAdapter().getCount());
        assertFalse(shop.findViewById(R.id.no_comment).isShown());
        assertTrue(shop.findViewById(R.id.shop_more).isShown());
        callsFrom(shop, R.id.shop_detail_call, "13800004004");

        click(shop.findViewById(R.id.shop_detail_write_comment));
        Intent write = shadowOf(shop).peekNextStartedActivity();
        assertEquals(GoodsCommentActivity.class.getName(), MyTabTest.started(shop));
        // The write screen gets the merchant's id "4" and keyType "2" as extras.
        assertEquals("4", write.getStringExtra("provider_id"));
        assertEquals("2", write.getStringExtra("keyType"));

        click(shop.findViewById(R.id.shop_more));
        ConvenienceCommentActivity reviews = AppTests.next(shop, ConvenienceCommentActivity.class);
        PullLoadMoreDataListView list = reviews.findViewById(R.id.comment_convenience_listView);
        assertTrue(Loopers.idleUntil(() -> list.getAdapter() != null, 8000));
        // The count is one above the reviews: 10 on the first page plus one extra row.
        assertEquals(10 + 1, list.getCount());
        ConvenienceTest.scrollToEnd(list);
        // Scrolling to the end loads the next page; 10 + 2 remaining reviews gives 12 + 1.
        assertTrue(Loopers.idleUntil(() -> list.getCount() == 12 + 1, 8000));
        ConvenienceTest.scrollToEnd(list);
        // Scrolling again with all 12 loaded shows the no-data layout and adds no rows.
        assertTrue(AppTests.shows(reviews.findViewById(R.id.layout_no_data)));
        assertEquals(12 + 1, list.getCount());
    }
}
