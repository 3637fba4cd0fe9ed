/*
 * Runs the WebRequestTask subclasses on their own. answer() replaces the stub backend with a bare
 * HttpServer that records the last request and gives every path one status and body; run()
 * executes a task with provinceId 7 and tag 42, settles and returns the Record that caught the
 * callback. Further tests build each task class by reflection to check its url when no server
 * property is set, and call handleResult directly with parsed JSON to follow the parsers'
 * branches.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.jilibao.llpay.PayOrder;
import com.android.jilibao.model.City;
import com.android.jilibao.model.ProductItem;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.jilibao.webtask.CityListTask;
import com.android.jilibao.webtask.MobileImeiTask;
import com.android.jilibao.webtask.PayAgreementTask;
import com.android.jilibao.webtask.ProductListTask;
import com.android.jilibao.webtask.RechargeRequestTask;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * The web tasks against a server on this machine, and the parsers' branches.
 */
public class WebTasksTest extends AppTest {

	/** What reached the callback: the method's name, the tag and the value or message. */
	static class Record implements WebRequestTask.WebRequestCallbackInfc {
		/**
		 * Filled by whichever callback fires last; onCanceled leaves value as it was.
		 */
		String method;
		int tag;
		Object value;

		public void onPreExecute(WebRequestTask wtk) {
		}

		public void onFinished(WebRequestTask wtk, Object o, int tag) {
			method = "onFinished"; this.tag = tag; value = o;
		}

		public void onException(WebRequestTask wtk, WebException e, int tag) {
			// Only the exception's message is kept, so tests compare the text.
			method = "onException"; this.tag = tag; value = e.msg;
		}

		public void onCommenException(WebRequestTask wtk, WebException e, int tag) {
			method = "onCommenException"; this.tag = tag; value = e.msg;
		}

		public void onCanceled(WebRequestTask wtk, int tag) {
			method = "onCanceled"; this.tag = tag;
		}

		public void handleResult(WebRequestTask wtk, Object o, int tag) {
		}

		/**
		 * Returns null; the task uses this record through the object passed to its constructor.
		 */
		public WebRequestTask.WebRequestCallbackInfc getCallback() {
			return null;
		}
	}

	/**
	 * Written on the server's thread and read only after settle() has waited for the task.
	 */
	private String request;
	/**
	 * Read by the handler on each request, so it must be set before answer() for the next task.
	 */
	private long delay;

	/** A server that records the request and answers every path with status and body. */
	private void answer(int status, String body) throws Exception {
		// Stops the backend AppTest started; AppTest's stopBackend() stops this one at the end.
		server.stop(0);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The root context catches every path.
		server.createContext("/", exchange -> {
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			// Recorded as method, URI and body, for example "POST /mobile/city/list provinceId=7".
			request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The body's length is known in advance, so it is sent with a fixed length.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.setProperty("jilibao.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	private Record run(WebRequestTask task, Record record) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The one parameter shows where a task puts its parameters: the body of a POST or the
		// query of a GET.
		params.put("provinceId", 7);
		task.execute(params, 42);
		settle();
		return record;
	}

	private Context context() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void aTaskPostsItsParametersToItsUrlAndHandsTheParsedResultOnWithTheTag() throws Exception {
		answer(200, "{\"code\":0,\"data\":{\"list\":[{\"id\":3,\"name\":\"杭州\",\"code\":\"0571\",\"provinceId\":7}]}}");
		Record r = new Record();
		run(new CityListTask(context(), false, false, "", r), r);
		assertEquals("POST /mobile/city/list provinceId=7", request);
		assertEquals("onFinished", r.method);
		assertEquals(42, r.tag);
		// The city list is parsed into City objects with every field from the JSON.
		City city = ((List<City>) r.value).get(0);
		assertEquals("杭州 0571 3 7", city.name + " " + city.code + " " + city.id + " " + city.provinceId);

		r = new Record();
		run(new MobileImeiTask(context(), false, false, "", r), r);
		// The activation task sends a GET with the parameter in the query and an empty body, hence
		// the trailing space.
		assertEquals("GET /ad/private/activation?provinceId=7 ", request);
	}

	@Test
	public void failuresReachTheirCallbacks() throws Exception {
		// A nonzero code with a message reaches onException with that message.
		answer(200, "{\"code\":5,\"msg\":\"登录已过期\"}");
		Record r = new Record();
		run(new CityListTask(context(), false, false, "", r), r);
		assertEquals("onException 登录已过期", r.method + " " + r.value);

		// An HTTP 500 reaches onCommenException with "err code:500", and the tag is still passed
		// through.
		answer(500, "oops");
		r = new Record();
		run(new CityListTask(context(), false, false, "", r), r);
		assertEquals("onCommenException err code:500 42", r.method + " " + r.value + " " + r.tag);

		// Code 0 but no data.
		answer(200, "{\"code\":0}");
		r = new Record();
		run(new CityListTask(context(), false, false, "", r), r);
		assertEquals("a body the parser can't read is a common failure", "onCommenException", r.method);

		// With the server stopped the connection fails, which is also a common failure.
		server.stop(0);
		r = new Record();
		run(new CityListTask(context(), false, false, "", r), r);
		assertEquals("onCommenException", r.method);

		delay = 500; // the answer comes after the user has cancelled
		answer(200, "{\"code\":0,\"data\":{}}");
		r = new Record();
		// A task asked to show a dialog with this text; cancelling the dialog before the late
		// answer cancels the task, reported with its tag 9.
		new CityListTask(context(), true, true, "正在加载", r).execute(new HashMap<String, Object>(), 9);
		ShadowDialog.getLatestDialog().cancel();
		settle();
		assertEquals("onCanceled 9", r.method + " " + r.tag);
	}

	@Test
	public void everyTaskAsksItsServerOverHttps() throws Exception {
		// Without the property each task falls back to its own address.
		System.clearProperty("jilibao.server");
		Context c = context();
		Method getRequest = WebRequestTask.class.getDeclaredMethod("getRequest");
		getRequest.setAccessible(true);
		// Reads the source folder relative to the working folder and takes each file name as a
		// task class name.
		for (File source : new File("src/main/java/com/android/jilibao/webtask").listFiles()) {
			Class<?> type = Class.forName("com.android.jilibao.webtask." + source.getName().replace(".java", ""));
			// Relies on each task class having one public constructor that takes a context, two
			// flags, a text and a callback.
			Object task = type.getConstructors()[0].newInstance(c, false, false, "", new Record());
			String url = ((WebRequest) getRequest.invoke(task)).getUrl();
			assertTrue(url, url.startsWith("https://"));
		}
	}

	private static Object parse(WebRequestTask task, String json) {
		// Builds the response from parsed JSON, so the parser runs with no network.
		return task.handleResult(new WebResponse(JSON.parseObject(json)));
	}

	@Test
	public void parsersFollowTheirBranches() {
		Context c = context();
		List<ProductItem> products = (List<ProductItem>) parse(new ProductListTask(c, false, false, "", null),
				"{\"data\":{\"list\":[{\"id\":\"1\",\"productName\":\"稳健\",\"saleAmount\":1000,\"minAmount\":1.5,"
						+ "\"remainingAmount\":250,\"productChannelId\":2,\"totalCopies\":40,\"baseAmount\":25,"
						+ "\"maxAmount\":500,\"normalInterest\":8,\"awardInterest\":1},"
						+ "{\"id\":\"2\",\"saleAmount\":10,\"minAmount\":2,\"productChannelId\":1}]}}");
		ProductItem p = products.get(0);
		// Interests 8 and 1 give the rate "8.0%+1.0%"; with a sale amount of 1000 and 250
		// remaining, saleRatio comes out 75.
		assertEquals("8.0%+1.0% 75 40 25.0 1.0 500", p.productRate + " " + p.saleRatio + " " + p.totalCopies
				+ " " + p.baseAmount + " " + p.minAmount + " " + p.maxAmount);
		p = products.get(1);
		// Missing fields give zeros: remaining 0, copies 0, interests 0.0; minAmount 2 reads as
		// 2.0.
		assertEquals("0 2.0 0 0.0 0.0", p.remainingAmount + " " + p.minAmount + " " + p.totalCopies + " "
				+ p.normalInterest + " " + p.awardInterest);
		// No list gives an empty list, not null.
		assertTrue(((List<?>) parse(new ProductListTask(c, false, false, "", null), "{\"data\":{}}")).isEmpty());

		PayAgreementTask agreement = new PayAgreementTask(c, false, false, "", null);
		// No agreement gives "", an agreement without content gives null, and content gives its
		// text.
		assertEquals("", parse(agreement, "{\"data\":{}}"));
		assertNull(parse(agreement, "{\"data\":{\"agreement\":{}}}"));
		assertEquals("条款", parse(agreement, "{\"data\":{\"agreement\":{\"agreementContent\":\"条款\"}}}"));

		RechargeRequestTask recharge = new RechargeRequestTask(c, false, false, "", null);
		// The order is a JSON string nested in param and parsed again into PayOrder.
		PayOrder order = (PayOrder) parse(recharge, "{\"data\":{\"param\":\"{\\\"no_order\\\":\\\"A1\\\",\\\"money_order\\\":\\\"100.00\\\"}\"}}");
		assertEquals("A1 100.00", order.no_order + " " + order.money_order);
		assertNull("a param that is no order gives null", parse(recharge, "{\"data\":{\"param\":\"[1\"}}"));
	}
}
