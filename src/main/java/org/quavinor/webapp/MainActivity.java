/*
 * Shows a title-less WebView that opens the configured company URL and keeps link navigation
 * inside it. The back key walks back through web history first, then needs a second press within
 * 1500 ms to exit through AppManager.
 */
package org.quavinor.webapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActivity extends AppCompatActivity  {

    @BindView(R.id.content)
    WebView mContent;

    /**
     * Time of the last back press that showed the exit hint; it starts at zero, so the first such
     * press always shows it.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        AppManager.getAppManager().addActivity(this);

        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so mContent resolves from the inflated layout.
        ButterKnife.bind(this);

        WebSettings webSettings = mContent.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // js allowed
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // keep navigation inside this WebView
                view.loadUrl(url);
                return true;
            }
        });
        mContent.loadUrl(BuildConfig.COMPANY_URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mContent.canGoBack()) {
                mContent.goBack();
                return true;
            }
            // E.g. hint at 10000 ms, press at 11000 ms: 1000 is not over 1500, so the app exits;
            // at 12000 ms the hint shows again.
            if ((System.currentTimeMillis() - lastClickTime) > 1500) {
                lastClickTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                return false;
            }
            AppManager.getAppManager().exitApp();
        }

        return super.onKeyDown(keyCode, event);
    }
}
