/*
 * Runs one WebRequest on an AsyncTask. onPreExecute notifies the callback and may show a progress
 * dialog. doInBackground sends the request and turns a good reply into the subclass's result.
 * onPostExecute, on the main thread, closes the dialog and routes the outcome to one callback
 * method. Subclasses supply the request and the parsing; each instance can run only once.
 */
package com.android.jilibao.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.Serializable;
import java.util.Map;

/**
 * A request run off the main thread. The result of handleResult reaches the callback's
 * onFinished with the caller's tag; a refusal by the server reaches onException, an HTTP or
 * network failure onCommenException, and a cancelled progress dialog onCanceled.
 */
public abstract class WebRequestTask extends AsyncTask<Map<String, Object>, Void, Object> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Context mContext;
	private boolean showDialog;
	private boolean cancelable;
	private String loadMsg;
	private WebRequestCallbackInfc callback;
	private ProgressDialog dialog;
	/**
	 * Set only by execute(params, tag); plain execute(params) leaves it at 0.
	 */
	private int tag;

	public WebRequestTask(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback) {
		this.mContext = context;
		this.showDialog = showDialog;
		this.cancelable = cancelable;
		this.loadMsg = loadMsg;
		this.callback = callback;
	}

	protected abstract WebRequest getRequest();

	public abstract Object handleResult(WebResponse webResponse);

	/**
	 * Starts the request with the caller's parameters; the callbacks get the tag back.
	 */
	@SuppressWarnings("unchecked")
	public void execute(Map<String, Object> params, int tag) {
		this.tag = tag;
		// Passing a Map to the varargs execute creates a generic array, which is why the method
		// suppresses the unchecked warning.
		execute(params);
	}

	@Override
	protected void onPreExecute() {
		// The callback runs first, on the main thread, before any dialog shows.
		callback.onPreExecute(this);
		if (showDialog) {
			dialog = ProgressDialog.show(mContext, null, loadMsg, true, cancelable,
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface d) {
							// The dialog can be cancelled only when cancelable was true.
							// Cancelling the task makes AsyncTask call onCancelled instead of
							// onPostExecute.
							cancel(true);
						}
					});
		}
	}

	@Override
	protected Object doInBackground(Map<String, Object>... params) {
		try {
			// With no parameters the request goes out with an empty query.
			WebResponse response = getRequest().send(params.length > 0 ? params[0] : null);
			if (response.hasError()) {
				return response;
			}
			Object result = handleResult(response);
			// Runs on the worker thread before onFinished, so this callback must not touch views.
			callback.handleResult(this, result, tag);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			// Any thrown failure becomes the same status-only WebResponse as a non-200 status, so
			// onPostExecute reports both the same way.
			return new WebResponse(-1);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		dismissDialog();
		if (result instanceof WebResponse && ((WebResponse) result).hasError()) {
			WebResponse response = (WebResponse) result;
			WebException e = new WebException(response.errMsg);
			// A response holding a parsed reply means the server answered and refused; one without
			// it means the request itself failed.
			if (response.result != null) {
				callback.onException(this, e, tag);
			} else {
				callback.onCommenException(this, e, tag);
			}
		} else {
			// Gets the value handleResult returned; no error response reaches this branch.
			callback.onFinished(this, result, tag);
		}
	}

	@Override
	protected void onCancelled(Object result) {
		dismissDialog();
		// The dialog is dismissed first, because onPostExecute, which would otherwise close it, is
		// not called after a cancel.
		callback.onCanceled(this, tag);
	}

	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public interface WebRequestCallbackInfc {
		void onPreExecute(WebRequestTask wtk);

		void onFinished(WebRequestTask wtk, Object o, int tag);

		void onException(WebRequestTask wtk, WebException e, int tag);

		void onCommenException(WebRequestTask wtk, WebException e, int tag);

		void onCanceled(WebRequestTask wtk, int tag);

		/**
		 * Called off the main thread with the parsed result, before onFinished.
		 */
		void handleResult(WebRequestTask wtk, Object o, int tag);

		WebRequestCallbackInfc getCallback();
	}
}
