/*
 * Sends one request to the server and sorts the reply. Parameters are URL-encoded into a query,
 * sent as the body for POST or appended to the URL for GET. A 200 reply is read whole and parsed
 * as JSON, and its code field decides between success and refusal. WebRequestTask calls send off
 * the main thread.
 */
package com.android.jilibao.webservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One request to the server: the parameters go form-encoded in a POST, or as a GET query.
 * The system property jilibao.server, when set, replaces the scheme and host of the url.
 */
public class WebRequest {

	static {
		// The login session is kept by cookies.
		if (CookieHandler.getDefault() == null) {
			// The CookieManager is installed only if no handler exists yet, so cookies from
			// earlier requests are kept and resent by HttpURLConnection for the whole process.
			CookieHandler.setDefault(new CookieManager());
		}
	}

	private final String url;
	private final boolean isPost;

	public WebRequest(String url, boolean isPost) {
		this.url = url;
		this.isPost = isPost;
	}

	public String getUrl() {
		String server = System.getProperty("jilibao.server");
		if (server == null || server.isEmpty()) {
			return url;
		}
		// Trailing slashes are dropped from the override first, so the URL's own path still begins
		// with a single slash after the scheme and host are swapped.
		return url.replaceFirst("^[a-zA-Z]+://[^/]+", server.replaceAll("/+$", ""));
	}

	/**
	 * Sends the request. Code 0 gives the JSON body; any other code is a refusal with the
	 * server's msg; an HTTP status other than 200 gives an error with that status.
	 */
	public WebResponse send(Map<String, Object> params) throws IOException {
		// Pairs follow the map's iteration order. String.valueOf turns a null value into the text
		// "null". For example, a password entry of "a b" is sent as password=a+b.
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		}
		String target = getUrl();
		if (!isPost && query.length() > 0) {
			// The query goes after '&' when the URL already has one, so an existing query is kept.
			target += (target.contains("?") ? "&" : "?") + query;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		// Both waits are in milliseconds: 15 seconds to connect and 15 seconds without data while
		// reading.
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		try {
			if (isPost) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request if it has not been sent yet. A non-200 status
			// returns at once, without reading the body.
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				return new WebResponse(status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			JSONObject json = JSON.parseObject(body.toString("UTF-8"));
			// fastjson's getIntValue gives 0 for a missing code, so a reply without a code counts
			// as a success.
			int code = json.getIntValue("code");
			if (code == 0) {
				return new WebResponse(json);
			}
			return new WebResponse(code, json, json.getString("msg"));
		} finally {
			// The connection is released on every path: success, refusal, non-200 status or a
			// thrown exception.
			conn.disconnect();
		}
	}
}
