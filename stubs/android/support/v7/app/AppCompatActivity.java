// Stand-in for the support library's AppCompatActivity (appcompat-v7): the app only needs the
// fragment support of r7's FragmentActivity (getSupportFragmentManager).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Empty body: unlike appcompat, there is no getSupportActionBar and no AppCompat theme is
 * required.
 */
public class AppCompatActivity extends FragmentActivity {
}
