/*
 * Opens GoodsDetailActivity by tapping goods pictures in the sort tab's grid, then checks what it
 * shows and what its buy button does. The first test reads the labelled title, price, spec and
 * stock fields and the two comments for the first goods. It then opens the second goods and
 * expects the no-comment view with an empty list. The second test logs in, buys the first goods
 * and backs out. It then follows the purchase to the cart tab of the same MainActivity, where the
 * goods shows as one row with quantity 1.
 */
package com.renlenix.songhuolang;

import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.renlenix.songhuolang.goods.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The goods detail (GoodsDetailActivity), opened from a goods of the sort tab's grid. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /** Taps the picture of the grid's goods at this position and opens the detail it starts. */
    private static GoodsDetailActivity detail(MainActivity main, int position) {
        AdapterView<?> grid = SortTabTest.grid(main);
        // The grid has children only for visible positions, so the adapter position is shifted by
        // getFirstVisiblePosition. For example, position 1 with first visible 0 is child 1.
        HomeTabTest.click(grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.item_goods_image));
        return AppTests.next(main, GoodsDetailActivity.class);
    }

    @Test
    public void detailShowsTheGoodsAndItsCommentsOrThatThereAreNone() throws Exception {
        MainActivity main = SortTabTest.sortTab();
        SortTabTest.showsGoods(main, 10, "鲜榨橙汁");
        GoodsDetailActivity detail = detail(main, 0);
        ImageView picture = detail.findViewById(R.id.goods_detail_image);
        ListView comments = detail.findViewById(R.id.goods_detail_listView);
        // The picture and the comment list fill separately, so the wait holds until the drawable
        // is set and the list has two rows.
        assertTrue(Loopers.idleUntil(() -> picture.getDrawable() != null && comments.getCount() == 2, 8000));
        assertEquals("商品名称:\t鲜榨橙汁", AppTests.text(detail, R.id.goods_detail_title));
        assertEquals("商品价格:\t4.5", AppTests.text(detail, R.id.goods_detail_price));
        assertEquals("商品规格:\t450ml", AppTests.text(detail, R.id.goods_detail_ml));
        assertEquals("商品库存:\t30", AppTests.text(detail, R.id.goods_detail_stock));
        assertEquals("阿强", SortTabTest.cell(comments, 0, R.id.goods_comment_name));
        assertEquals("很新鲜，送得也快。", SortTabTest.cell(comments, 0, R.id.goods_comment_content));
        assertFalse(detail.findViewById(R.id.goods_detail_no_comment).isShown());

        GoodsDetailActivity other = detail(main, 1);
        // A second detail screen opens while the first still exists. Waiting for its title to end
        // in the new name keeps the checks from reading before its data has arrived.
        assertTrue(Loopers.idleUntil(() -> AppTests.text(other, R.id.goods_detail_title).endsWith("苹果汁"), 8000));
        assertTrue(other.findViewById(R.id.goods_detail_no_comment).isShown());
        assertEquals(0, ((ListView) other.findViewById(R.id.goods_detail_listView)).getCount());
    }

    @Test
    public void buyPutsOneInTheCartWhichTheCartTabThenLists() throws Exception {
        AppTests.loggedIn();
        MainActivity main = SortTabTest.sortTab();
        SortTabTest.showsGoods(main, 10, "鲜榨橙汁");
        GoodsDetailActivity detail = detail(main, 0);
        assertTrue(Loopers.idleUntil(() -> AppTests.text(detail, R.id.goods_detail_title).endsWith("鲜榨橙汁"), 8000));
        HomeTabTest.click(detail.findViewById(R.id.goods_detail_buy));
        // The toast is polled rather than read right after the tap, because the cart update
        // completes later.
        assertTrue(Loopers.idleUntil(() -> "购物车已更新".equals(AppTests.toast()), 8000));
        HomeTabTest.click(detail.findViewById(R.id.id_back));
        assertTrue(detail.isFinishing());

        // The cart tab is looked up inside the bottom tab bar, because layout_cart is also used as
        // an id inside list rows.
        HomeTabTest.click(main.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_cart));
        ListView cart = main.findViewById(R.id.cart_listview);
        assertTrue(Loopers.idleUntil(() -> cart.getCount() == 1 && "鲜榨橙汁".equals(SortTabTest.cell(cart, 0, R.id.cart_title)), 8000));
        assertEquals("1", SortTabTest.cell(cart, 0, R.id.cart_num));
    }
}
