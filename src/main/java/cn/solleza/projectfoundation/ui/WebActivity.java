/*
 * Reads title, link and backUrl from the data URI of the launching intent and shows link in a
 * JavaScript-enabled WebView whose progress drives a progress bar. Because finish is overridden,
 * it launches backUrl whenever the screen closes.
 */
package cn.solleza.projectfoundation.ui;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.solleza.projectfoundation.LayoutIds;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.ViewIds;

import org.apache.commons.lang3.StringUtils;

/**
 * Web page screen for dmlife://webSource?link=...&title=...&backUrl=... . Closing it (title back or
 * the back key) launches backUrl when one is given.
 */
public class WebActivity extends BaseActivity {

    private String backUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_web_activity);

        // The intent must carry a data URI; parameters absent from it come back as null.
        Uri uri = getIntent().getData();
        backUrl = uri.getQueryParameter("backUrl");
        ((TextView) findViewById(ViewIds.title_text)).setText(uri.getQueryParameter("title"));
        // closeListener calls finish, so the title back button also goes through the backUrl
        // launch below.
        findViewById(ViewIds.title_back).setOnClickListener(closeListener);

        WebView webView = (WebView) findViewById(ViewIds.webContent);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebProgressClient((ProgressBar) findViewById(ViewIds.loadingProgress)));
        webView.loadUrl(uri.getQueryParameter("link"));
    }

    @Override
    public void finish() {
        // An empty or missing backUrl launches nothing, and the screen just closes.
        super.finish();
        if (!StringUtils.isEmpty(backUrl)) {
            ModuleLauncher.getInstance().launch(this, backUrl);
        }
    }
}
