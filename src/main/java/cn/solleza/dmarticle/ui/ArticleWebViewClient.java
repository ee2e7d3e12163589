/*
 * Hooks WebView page events for the article. It injects the bundled article.js asset on each
 * resource load and replaces the page with the error view when loading fails. It also takes over
 * every link navigation, handing dmlife-scheme links to ModuleLauncher.
 */
package cn.solleza.dmarticle.ui;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.ModuleLauncher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ArticleWebViewClient extends WebViewClient {

    final ArticleActivity activity;

    ArticleWebViewClient(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            // The asset is reread on every onLoadResource, once for each resource the page loads.
            // Its lines are joined without newlines and run as one javascript: URL, so a //
            // comment in the script would swallow everything after it.
            InputStreamReader inputReader = new InputStreamReader(activity.getResources().getAssets().open("article.js"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String script = "";
            while ((line = bufReader.readLine()) != null)
                script += line;
            bufReader.close();
            view.loadUrl("javascript:" + script);
        } catch (IOException e) {
            // A read failure is only logged, and the page keeps loading without the script.
            AppLogger.error("article", e.getMessage());
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.refreshScrollView.setVisibility(View.INVISIBLE);
        activity.articleLoadErrorView.setVisibility(View.VISIBLE);
        // Blanks whatever part of the page had loaded so it cannot show behind the error view.
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Uri uri = Uri.parse(url);
            if ("dmlife".equals(uri.getScheme())) {
                ModuleLauncher.getInstance().launch(activity, url);
            }
        } catch (Exception e) {

        }
        // Returning true means the WebView never navigates by itself. Links that are not dmlife,
        // and URLs that fail to parse, are simply dropped.
        return true;
    }
}
