/*
 * Shows a web page inside the app, with a title bar and a load progress bar. goIntent passes the
 * title and URL, and getIntentData accepts the launch only when a URL is present. initView
 * configures the WebView, and loadData then loads that URL. Followed links open in the same view,
 * the back key walks the page history first, and onDestroy tears the view down.
 */
package com.telrelin.base.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.WebViewActivityBinding;
import com.telrelin.base.view.widget.toolbar.Toolbar;

/**
 * description: WebView
 */
public class WebViewActivity extends BaseActivity<WebViewActivityBinding, BasePresenter> {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    private String title;
    private String url;


    public static void goIntent(final Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        url = getIntent().getStringExtra(EXTRA_URL);
        // A null URL rejects the launch, while a null title is tolerated and shown as an empty
        // string by initTitle.
        return url != null;
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle(title == null ? "" : title)
                .showBottomLine(0)
                .build();
    }

    @Override
    public void initView() {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript is enabled. Wide viewport honours the page's viewport meta tag, and with
        // overview mode off, pages are not zoomed out to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        binding.webView.loadUrl(url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history. Only when no history is left does it fall
        // through to the normal back handling, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden but keeps its space. Any lower value shows the bar again
            // and updates its progress, so each new load restarts it.
            if (newProgress == 100) {
                binding.progress.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == binding.progress.getVisibility()) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
                binding.progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    public void onDestroy() {
        // The chrome client is cleared first so that no progress callback touches the binding
        // during teardown. Loading is then stopped and child views are removed before destroy, and
        // super.onDestroy runs last.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
}
