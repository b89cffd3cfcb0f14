/*
 * Hosts four bottom tabs (index, sort, cart, my) and swaps one fragment per tab into
 * content_layout. Tab clicks and the public changeTo calls all go through selectTab. It sends
 * logged-out users to LoadActivity for cart and my, dims every tab, highlights the chosen one,
 * creates its fragment lazily and passes it to showFragment, which tracks the visible one in
 * currentFragment. The cart badge count exists only as num's text: cartAddNum sets it,
 * increaseCartNum parses it and adds 1, and reduceCartNum subtracts 1 but never writes a negative,
 * so text 0 stays 0.
 */
package com.renlenix.songhuolang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.cart.CartFragment;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.index.IndexFragment;
import com.renlenix.songhuolang.load.LoadActivity;
import com.renlenix.songhuolang.my.MyFragment;
import com.renlenix.songhuolang.sort.SortFragment;

import java.util.Timer;

public class MainActivity extends AppCompatActivity {
    @Bind(R.id.index_bottom_tab)
    LinearLayout bottom;

    @Bind(R.id.layout_index)
    LinearLayout indexLayout;

    @Bind(R.id.layout_sort)
    LinearLayout sortLayout;

    @Bind(R.id.layout_cart)
    LinearLayout cartLayout;

    @Bind(R.id.layout_my)
    LinearLayout myLayout;

    @Bind(R.id.index_image)
    ImageView indexImage;

    @Bind(R.id.sort_image)
    ImageView sortImage;

    @Bind(R.id.cart_image)
    ImageView cartImage;

    @Bind(R.id.my_image)
    ImageView myImage;

    @Bind(R.id.index_text)
    RoundTextView indexText;

    @Bind(R.id.sort_text)
    RoundTextView sortText;

    @Bind(R.id.cart_text)
    RoundTextView cartText;

    @Bind(R.id.my_text)
    RoundTextView myText;

    @Bind(R.id.index_cart_num)
    TextView num;

    @Bind(R.id.layout_cart_num)
    RelativeLayout layoutCartNum;

    private IndexFragment indexFragment;
    private SortFragment sortFragment;
    private CartFragment cartFragment;
    private MyFragment myFragment;

    /**
     * Static so ExitResetTask can clear it two seconds after the first back press. While it is
     * true, the next back press exits.
     */
    static Boolean exitPending = false;

    /**
     * Null until the first showFragment call. onCreate triggers that call through showIndexTab,
     * and onResume depends on it being set.
     */
    private Fragment currentFragment;

    /**
     * Created in onCreate. selectTab reads its login state before it switches to cart or my.
     */
    private AppHelper commonHelper;

    /**
     * 设置Click事件
     *
     * @param view
     */
    @OnClick({R.id.layout_index, R.id.layout_sort, R.id.layout_cart, R.id.layout_my})
    public void setIndexLayoutClick(View view) {
        // One handler serves all four tab layouts, and the clicked view's id alone selects the
        // tab.
        selectTab(view.getId());
    }

    /**
     * 选中指定的Tab
     *
     * @param id
     */
    private void selectTab(int id) {
        // Cart and my require a login. If getLogin is not true, LoadActivity starts and the tab
        // colors, fragments and currentFragment are left exactly as they were.
        if (id == R.id.layout_my || id == R.id.layout_cart) {
            if (commonHelper.getLogin() != true) {
                commonHelper.startCommonActivity(LoadActivity.class);
                return;
            }
        }

        //暗化所有的Tab
        indexImage.setImageResource(R.mipmap.index_normal);
        indexText.setTextColor(getResources().getColor(R.color.normal_text));

        sortImage.setImageResource(R.mipmap.sort_normal);
        sortText.setTextColor(getResources().getColor(R.color.normal_text));

        cartImage.setImageResource(R.mipmap.cart_normal);
        cartText.setTextColor(getResources().getColor(R.color.normal_text));

        myImage.setImageResource(R.mipmap.my_normal);
        myText.setTextColor(getResources().getColor(R.color.normal_text));

        //选中指定的Tab
        Fragment fragment = null;
        // An id other than the four tab layouts leaves fragment null, so every tab stays dimmed
        // and no fragment change happens.
        switch (id) {
            case R.id.layout_index:
                //设置图标和文字的颜色
                indexImage.setImageResource(R.mipmap.index_press);
                indexText.setTextColor(getResources().getColor(R.color.select_text));
                if (indexFragment == null) indexFragment = new IndexFragment();
                fragment = indexFragment;
                break;
            case R.id.layout_sort:
                //设置图标和文字的颜色
                sortImage.setImageResource(R.mipmap.sort_press);
                sortText.setTextColor(getResources().getColor(R.color.select_text));
                if (sortFragment == null) sortFragment = new SortFragment();
                fragment = sortFragment;
                break;
            case R.id.layout_cart:
                //设置图标和文字的颜色
                cartImage.setImageResource(R.mipmap.cart_press);
                cartText.setTextColor(getResources().getColor(R.color.select_text));
                if (cartFragment == null) cartFragment = new CartFragment();
                fragment = cartFragment;
                break;
            case R.id.layout_my:
                //设置图标和文字的颜色
                myImage.setImageResource(R.mipmap.my_press);
                myText.setTextColor(getResources().getColor(R.color.select_text));
                if (myFragment == null) myFragment = new MyFragment();
                fragment = myFragment;
                break;
        }
        if (fragment != null) showFragment(fragment);
    }

    /**
     * 将相应的Fragment显示
     *
     * @param fragment 当前选中的Fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Selecting the tab that is already visible changes no fragment.
        if (currentFragment != fragment) {
            // Each tab fragment is added to content_layout only on its first selection. Later
            // selections show the same instance again, while the previous fragment is hidden
            // rather than removed.
            if (!fragment.isAdded()) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.add(R.id.content_layout, fragment).commit();
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * 显示主页的Fragment
     */
    private void showIndexTab() {
        selectTab(R.id.layout_index);
    }

    /**
     * 按两次返回键退出应用程序
     */
    private void handleBackPress() {
        // The first press sets exitPending, shows a toast and schedules ExitResetTask to clear it
        // after 2000 ms on a new Timer. A second press inside that window finishes the activity
        // and ends the process.
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Timer timer = new Timer();
            timer.schedule(new ExitResetTask(this), 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 设置购物车数量
     *
     * @param number
     */
    public void cartAddNum(int number) {
        //设置购物车数量可见
        layoutCartNum.setVisibility(View.VISIBLE);
        //将数量更新到控件中
        Log.e("购物车数据:", "" + number);
        // The badge is made visible first and hidden again only when number is 0. For example, 0
        // leaves it gone with text 0, while 5 or any negative value stays shown.
        num.setText("" + number);
        //当购物车数量为0时
        if (number == 0)
            //设置购物车数量不可见
            layoutCartNum.setVisibility(View.GONE);
    }

    /**
     * 跳转到购物车
     */
    public void changeToCart() {
        // This goes through the same login check as a tab click, so a logged-out user gets
        // LoadActivity instead of the cart.
        selectTab(R.id.layout_cart);
    }

    /**
     * 增加购物车数量
     */
    public void increaseCartNum() {
        //设置购物车数量可见
        layoutCartNum.setVisibility(View.VISIBLE);
        //取得当前的购物车数字并加1
        int number = Integer.parseInt(num.getText().toString()) + 1;
        //更新购物车数量
        num.setText(String.valueOf(number));
    }

    /**
     * 跳转到首页
     */
    public void changeToIndex() {
        // This also redraws the tab highlight, not just the fragment.
        selectTab(R.id.layout_index);
    }

    /**
     * 跳转到分类
     */
    public void changeToSort() {
        // Sort needs no login, so this always switches unless sort is already visible.
        selectTab(R.id.layout_sort);
    }

    /**
     * 减少购物车数量
     */
    public void reduceCartNum() {
        //取得当前的购物车数字并减1
        int number = Integer.parseInt(num.getText().toString()) - 1;

        //不小于零时才更新
        if (number >= 0) {
            //更新购物车数量
            num.setText(String.valueOf(number));
        }
        //当购物车数量为0时
        if (number == 0)
            //设置购物车数量不可见
            layoutCartNum.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are not restored from a saved state: showIndexTab adds them anew.
        super.onCreate(null);

        // The layout must be inflated before ButterKnife.bind, because the required lookups fail
        // on absent views. Binding must also come before showIndexTab, which recolors the bound
        // views.
        setContentView(R.layout.activity_main);
        //绑定ButterKnife
        ButterKnife.bind(this);

        // This must exist before any cart or my selection, because selectTab calls getLogin for
        // those tabs.
        commonHelper = new AppHelper(this);

        //显示主页的Fragment
        showIndexTab();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on, and every key, back included, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the visible fragment is told it is shown again. onCreate has already set
        // currentFragment through showIndexTab.
        currentFragment.onHiddenChanged(false);
    }
}
