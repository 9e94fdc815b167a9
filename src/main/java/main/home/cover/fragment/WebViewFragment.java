/*
 * Shows a web page in a fragment whose whole view is a WebView built in code. A factory packs the
 * URL and a position into the arguments bundle. When the view is created, the URL is read back and
 * loaded with JavaScript and DOM storage turned on. The WebView is destroyed when the view goes
 * away, so each new view gets a fresh one.
 */
package main.home.cover.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    private static final String KEY_URL = "url";
    private static final String KEY_POSITION = "position";
    private WebView mWebView;

    /**
     * Uses position 0 when the caller gives none.
     */
    public static WebViewFragment newInstance(String url) {
        return newInstance(url, 0);
    }

    public static WebViewFragment newInstance(String url, int position) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView is built for every view, because onDestroyView destroys the previous one
        // and it cannot be reused.
        mWebView = new WebView(requireContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // With no arguments or no URL the WebView stays blank instead of failing.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) mWebView.loadUrl(url);
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never created; the WebView is destroyed before the
        // superclass tears the view down.
        if (mWebView != null) mWebView.destroy();
        super.onDestroyView();
    }
}
