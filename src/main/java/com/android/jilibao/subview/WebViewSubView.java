/*
 * Shows a web page as an in-app sub-page. initView builds the WebView and reads the title, type
 * and URL that an earlier page stored in the controller's attributes. The title-bar getters then
 * give the page its title and a back button.
 */
package com.android.jilibao.subview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.R;
import com.android.jilibao.enumtype.WebViewTypeEnum;
import com.android.jilibao.util.Attribute;

/**
 * In-app web page: shows Attribute.WEBVIEW_TITLE and loads Attribute.WEBVIEW_URL.
 */
public class WebViewSubView extends BaseSubView {
	private WebView webView;
	private String title;

	public WebViewSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.webview_subview, null);
		webView = (WebView) mView.findViewById(R.id.webview);
		// A plain WebViewClient makes links the page follows load in this WebView instead of being
		// handed to an external browser.
		webView.setWebViewClient(new WebViewClient());
		// The title is read only once, here, so an attribute changed after initView does not
		// change the title bar.
		title = (String) getController().getAttribute(Attribute.WEBVIEW_TITLE);
		// Only the URL type loads a page; with any other type, or none, the WebView stays empty.
		if (getController().getAttribute(Attribute.WEBVIEW_TYPE) == WebViewTypeEnum.URL) {
			webView.loadUrl((String) getController().getAttribute(Attribute.WEBVIEW_URL));
		}
	}

	@Override
	public String getTitleText() {
		return title;
	}

	@Override
	public String getTitleLeftText() {
		return "返回";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				getController().pop();
			}
		};
	}
}
