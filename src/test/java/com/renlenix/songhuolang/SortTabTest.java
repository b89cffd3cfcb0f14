/*
 * Robolectric tests of the main screen's sort tab, driven through the same view clicks a user
 * would make. sortTab chooses a shop, opens MainActivity and switches to the sort tab. The other
 * helpers read the resulting views: grid and cell for the goods list, strip and subs for the
 * sub-category row, and category for the left list. Loads end after the clicks, so each test waits
 * with Loopers.idleUntil until the answers from backend.Backend are shown. Where a test changes
 * backend.Backend.state(), it holds that object's lock and puts the old data back in a finally
 * block.
 */
package com.renlenix.songhuolang;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.frame.AddFooterGridView;
import com.renlenix.songhuolang.index.ConstructionActivity;
import com.renlenix.songhuolang.index.LocationAddressActivity;
import com.renlenix.songhuolang.index.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sort tab (SortFragment): categories, their goods, paging, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SortTabTest {

    /** MainActivity switched to its sort tab (the tab, not any other view of the same id). */
    static MainActivity sortTab() throws Exception {
        // A shop must be chosen before MainActivity opens; aSubCategoryWithoutGoodsSaysSo takes
        // the same steps but overrides the shop in between.
        AppTests.shopChosen();
        MainActivity main = AppTests.open(MainActivity.class);
        HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_sort));
        return main;
    }

    static AddFooterGridView grid(MainActivity main) {
        return main.findViewById(R.id.sort_goods_gridview);
    }

    /** Waits until the grid shows this many goods (and its footer), the first of them named first. */
    static void showsGoods(MainActivity main, int count, String first) throws Exception {
        AddFooterGridView grid = grid(main);
        // The grid's count includes its footer cell, so ten goods give a count of 11. The wait
        // also needs the first cell's text, which shows that the new list is laid out and not the
        // one before it.
        assertTrue(Loopers.idleUntil(() -> grid.isShown() && grid.getCount() == count + 1
                && first.equals(cell(grid, 0, R.id.item_goods_introduction)), 8000));
    }

    static String cell(AdapterView<?> list, int position, int id) {
        // Child views exist only for laid-out rows, so the adapter position is shifted by the
        // first visible position. A row that is not laid out gives null rather than an exception.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The sub-category strip's rows. */
    private static ViewGroup strip(MainActivity main) {
        ViewGroup recycler = main.findViewById(R.id.sub_title_recyclerview);
        // RecyclerView holds one scroll container whose only child is the LinearLayout of rows, so
        // two getChildAt(0) steps reach the rows.
        return (ViewGroup) ((ViewGroup) recycler.getChildAt(0)).getChildAt(0);
    }

    /** The strip's names, the highlighted one in brackets. */
    private static String subs(MainActivity main) {
        StringBuilder out = new StringBuilder();
        ViewGroup rows = strip(main);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.top_title)).getText().toString();
            // The selected sub-category is told apart only by its background drawable having been
            // made from R.mipmap.btn_rounded.
            boolean on = shadowOf(row.getBackground()).getCreatedFromResId() == R.mipmap.btn_rounded;
            out.append(on ? "[" + name + "]" : name).append(' ');
        }
        return out.toString().trim();
    }

    /** The highlighted main category. */
    private static String category(MainActivity main) {
        AdapterView<?> left = main.findViewById(R.id.left_listview);
        for (int i = 0; i < left.getChildCount(); i++) {
            TextView title = left.getChildAt(i).findViewById(R.id.left_title);
            // Red text marks the selected category. Only laid-out rows are checked, and null means
            // none of them is red.
            if (title.getCurrentTextColor() == Color.RED) return title.getText().toString();
        }
        return null;
    }

    private static void pickCategory(MainActivity main, int position) {
        AdapterView<?> left = main.findViewById(R.id.left_listview);
        // The position also serves as the item id passed to the click listener.
        left.performItemClick(left.getChildAt(position), position, position);
    }

    @Test
    public void browseAndPickCategories() throws Exception {
        MainActivity main = sortTab();
        showsGoods(main, 10, "鲜榨橙汁");
        assertEquals("送货郎南山科技园店", AppTests.text(main, R.id.location_sort_address));
        assertEquals("超市营业时间:08:00-22:00", AppTests.text(main, R.id.shop_time));
        assertEquals(4, ((AdapterView<?>) main.findViewById(R.id.left_listview)).getCount());
        assertEquals("饮料酒水", category(main));
        // The brackets are stripped, so this compares only the names and their order, not which
        // one is highlighted.
        assertEquals("果汁饮料 饮用水 啤酒", subs(main).replaceAll("[\\[\\]]", ""));

        // Position 2 is the third category; its goods and sub-categories replace the first one's,
        // with its first sub-category highlighted.
        pickCategory(main, 2);
        showsGoods(main, 1, "东北大米");
        assertEquals("粮油调味", category(main));
        assertEquals("[米面] 食用油", subs(main));

        // Clicking the strip's second row loads that sub-category's goods and moves the highlight
        // to it.
        strip(main).getChildAt(1).performClick();
        showsGoods(main, 1, "花生油");
        assertEquals("米面 [食用油]", subs(main));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAnEmptyOne() throws Exception {
        MainActivity main = sortTab();
        showsGoods(main, 10, "鲜榨橙汁");
        AddFooterGridView grid = grid(main);
        // The first page held 10 goods; reaching the footer shows its loading view while the next
        // page is fetched.
        View footer = scrollToTheEnd(grid);
        View loading = footer.findViewById(R.id.layout_have_data);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The second page adds 2 goods, so 12 goods plus the footer give 13.
        assertTrue(Loopers.idleUntil(() -> grid.getCount() == 12 + 1, 8000));
        assertEquals("柠檬茶", cell(grid, 11, R.id.item_goods_introduction));
        assertEquals(View.GONE, loading.getVisibility());

        // This time the next page is empty: the footer switches to its no-data view and the count
        // stays at 13.
        scrollToTheEnd(grid);
        assertTrue(AppTests.shows(footer.findViewById(R.id.layout_no_data)));
        assertEquals(12 + 1, grid.getCount());
        assertFalse(loading.isShown());
    }

    /** Scrolls the grid to its last cell and ends the scroll there; gives the footer cell. */
    private static View scrollToTheEnd(AddFooterGridView grid) throws Exception {
        // The last index is the footer cell itself.
        grid.setSelection(grid.getCount() - 1);
        // Used only for its idling, so the selection is laid out before the last child is read;
        // the result is ignored.
        Loopers.idleUntil(() -> false, 0);
        // After the selection, the last child view is the footer.
        View footer = grid.getChildAt(grid.getChildCount() - 1);
        // The grid is called as its own scroll listener with the idle state, as when a scroll
        // ends, and that is what asks for the next page.
        grid.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        return footer;
    }

    @Test
    public void addingFromTheGridCountsOnTheCartBadge() throws Exception {
        String uid = AppTests.loggedIn();
        MainActivity main = sortTab();
        showsGoods(main, 10, "鲜榨橙汁");
        // The add button of the first goods cell. The badge updates at once, while the backend's
        // cart line is checked only after waiting.
        HomeTabTest.click(grid(main).getChildAt(0).findViewById(R.id.item_goods_no_cart_add));
        assertTrue(main.findViewById(R.id.layout_cart_num).isShown());
        assertEquals("1", AppTests.text(main, R.id.index_cart_num));
        assertTrue(Loopers.idleUntil(() -> {
            synchronized (backend.Backend.state()) {
                // The match is on serialized text, so the cart entry's fields must appear in this
                // order with these values. The state is read under the same lock the other tests
                // take when they change it.
                return backend.Backend.state().getJSONArray("carts").toString().contains("\"userId\":\"" + uid + "\",\"shopId\":\"1\",\"goodsId\":\"101\",\"num\":1");
            }
        }, 8000));
    }

    @Test
    public void searchLocationAndMessagesOpenTheirScreens() throws Exception {
        MainActivity main = sortTab();
        HomeTabTest.click(main.findViewById(R.id.index_sort_search));
        AppTests.next(main, SearchActivity.class);
        HomeTabTest.click(main.findViewById(R.id.layout_sort_location));
        // The location screen is checked by class name only, from the intent that was started.
        assertEquals(LocationAddressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        HomeTabTest.click(main.findViewById(R.id.index_sort_message));
        ConstructionActivity construction = AppTests.next(main, ConstructionActivity.class);
        // The construction screen's back button finishes it.
        HomeTabTest.click(construction.findViewById(R.id.id_back));
        assertTrue(construction.isFinishing());
    }

    @Test
    public void aShorterCategoryListOnReloadStartsAgainAtItsFirstEntry() throws Exception {
        MainActivity main = sortTab();
        showsGoods(main, 10, "鲜榨橙汁");
        // Position 3 is the fourth and last category, and its second sub-category is chosen below.
        // That selection lies beyond the one category and one sub-category left after the change.
        pickCategory(main, 3);
        showsGoods(main, 1, "抽纸");  // the category's goods first, as a finger waits for them
        strip(main).getChildAt(1).performClick();
        showsGoods(main, 1, "洗发水");

        JSONArray categories = backend.Backend.state().getJSONArray("categories");
        JSONArray kept = (JSONArray) categories.clone();
        // Re-parsing the entry gives an object that shares nothing with kept, so removing a
        // sub-category does not alter what the finally block puts back.
        JSONObject shorter = JSON.parseObject(kept.getJSONObject(2).toJSONString());
        shorter.getJSONArray("sub").remove(1);
        try {
            // The list is replaced under the same lock the other accesses of the state in these
            // tests take.
            synchronized (backend.Backend.state()) {
                categories.clear();
                categories.add(shorter);
            }
            // The tab shown again reloads the (now shorter) list.
            HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_index));
            HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_sort));
            // These are the goods of the only category's first sub-category, the same ones shown
            // after picking position 2 in browseAndPickCategories.
            showsGoods(main, 1, "东北大米");
            assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.left_listview)).getCount());
            assertEquals("粮油调味", category(main));
            // A single name, shown without the highlight background.
            assertEquals("米面", subs(main));
        } finally {
            // Restores the full list for later tests, even when an assertion above fails.
            synchronized (backend.Backend.state()) {
                categories.clear();
                categories.addAll(kept);
            }
        }
    }

    @Test
    public void aSubCategoryWithoutGoodsSaysSo() throws Exception {
        AppTests.shopChosen();
        // Shop 3 is written over the preference after shopChosen and before the activity opens, so
        // the tab loads that shop's categories.
        AppTests.app().getSharedPreferences("songHuoLang.xml", 0).edit().putString("shopId", "3").commit();
        MainActivity main = AppTests.open(MainActivity.class);
        HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_sort));
        showsGoods(main, 1, "酸梅汤");
        strip(main).getChildAt(1).performClick();
        // An empty sub-category hides the grid and shows this text instead.
        assertTrue(AppTests.shows(main.findViewById(R.id.no_goods_text)));
        assertFalse(grid(main).isShown());
        // The third sub-category has goods again, and the text is hidden.
        strip(main).getChildAt(2).performClick();
        showsGoods(main, 1, "精酿啤酒");
        assertFalse(main.findViewById(R.id.no_goods_text).isShown());
    }
}
