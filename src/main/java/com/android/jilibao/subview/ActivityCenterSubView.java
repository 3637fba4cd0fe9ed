/*
 * Shows a paged, pull-to-refresh list of activities, each an image and a title, and opens an
 * item's page in the web view screen when tapped. pageNumber counts the pages requested: onRefresh
 * resets it to 0 and loadNextPage raises it before each request. The first request therefore asks
 * for page 1, and each load-more asks for the next. onFinished uses pageNumber to decide whether
 * to replace or append, and MyAdapter draws from the same list. Every reply is treated as an
 * activity list page, whatever its tag.
 */
package com.android.jilibao.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.R;
import com.android.jilibao.enumtype.SubViewEnum;
import com.android.jilibao.enumtype.WebViewTypeEnum;
import com.android.jilibao.model.ActivityCenterListItem;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.Constants;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.util.SharedpreferencesUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.jilibao.widge.NewXListView;
import com.android.jilibao.widge.SmartImageView;
import com.android.webmanager.NetWorkManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityCenterSubView extends BaseSubView implements
		WebRequestTask.WebRequestCallbackInfc, NewXListView.IXListViewListener {
	/**
	 * Shared by the click handler, onFinished and MyAdapter; created in initView.
	 */
	private List<ActivityCenterListItem> list;
	private NewXListView activityList;
	/**
	 * Number of the last page requested, which may not have arrived yet.
	 */
	private Integer pageNumber = 0; //默认的page
	private ImageView empty;
	private MyAdapter adapter = new MyAdapter();

	public ActivityCenterSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		list = new ArrayList<ActivityCenterListItem>();
		mView = mLayoutInflater.inflate(R.layout.activity_center_subview, null);
		activityList = (NewXListView) mView.findViewById(R.id.activity_list);
		empty = (ImageView) mView.findViewById(R.id.empty);
		activityList.setXListViewListener(this);
		activityList.setDividerHeight(10);
		activityList.setAdapter(adapter);
		activityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rows arrive one position ahead of the list index, so the first item comes as
				// position 1; hence position - 1.
				ActivityCenterListItem acli = list.get(position - 1);
				// Items without a URL ignore the tap; title, URL and type are stored on the
				// controller before the web view screen is pushed.
				if (acli.activityHTMLURL != null) {
					getController().setAttribute(Attribute.WEBVIEW_TITLE,
							acli.activityTitle);
					getController().setAttribute(Attribute.WEBVIEW_URL,
							acli.activityHTMLURL);
					getController().setAttribute(Attribute.WEBVIEW_TYPE,
							WebViewTypeEnum.URL);
					getController().push(SubViewEnum.WEBVIEW);
				}

			}
		});
	}

	@Override
	public void onResume() {
		// Each resume reloads page 1.
		onRefresh();
		super.onResume();
	}

	@Override
	public String getTitleText() {
		return "活动中心";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getController().pop();
			}
		};
	}

	@Override
	public String getTitleLeftText() {
		return "返回";
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		WebResponse response = (WebResponse) o;
		JSONArray array = response.result.getJSONObject("data").getJSONArray("list") ;
		// A reply with no list counts as an empty page, which also turns load-more off below.
		if (array == null) {
			array = new JSONArray();
		}
		// Page 1 replaces the list and turns load-more on again; later pages append to it.
		if (pageNumber == 1) {
			list.clear();
			activityList.stopRefresh();
			activityList.setPullLoadEnable(true);
		}
		activityList.stopLoadMore();
		// Say the page size were 10: a page of 7 items marks the end, while a full page of 10
		// leaves load-more on even if nothing follows.
		if (array.size() < Constants.COMMON_PAGE_SIZE) {
			activityList.setPullLoadEnable(false);
		}
		for (int i = 0; i < array.size(); i++) {
			JSONObject obj = array.getJSONObject(i);
			String url = obj.getString("url");
			ActivityCenterListItem acli = new ActivityCenterListItem(
					obj.getString("picPath"), obj.getString("name"),url);
			list.add(acli);
		}
		// The empty image shows while the list is empty.
		if (list.size() == 0) {
			empty.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.GONE);
		}
		// The adapter redraws the list where it stands.
		adapter.notifyDataSetChanged();
		// Records when the list last loaded.
		SharedpreferencesUtil.saveLastActivityTime(mCMMMainActivity, System.currentTimeMillis());
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Shows the request's error message as a toast.
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {
	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {
	}

	@Override
	public void handleResult(WebRequestTask wtk, Object o, int tag) {
	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}

	private void loadNextPage(boolean showDialog) {
		// Incremented before the request, so a refresh from 0 asks for page 1.
		pageNumber = pageNumber + 1;
		NetWorkManager.activityList(mCMMMainActivity, showDialog, false,
				"正在加载数据", this, 0, Constants.COMMON_PAGE_SIZE, pageNumber);
	}

	@Override
	public void onRefresh() {
		pageNumber = 0;
		// A refresh shows the loading dialog, while load-more does not.
		loadNextPage(true);
	}

	@Override
	public void onLoadMore() {
		loadNextPage(false);
	}

	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public ActivityCenterListItem getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when given one and inflates a new one otherwise; the views
			// inside are looked up on each call.
			if (convertView == null)
				convertView = View.inflate(mCMMMainActivity,
						R.layout.activity_center_list_item, null);
			ActivityCenterListItem acli = getItem(position);
			SmartImageView img = (SmartImageView) convertView
					.findViewById(R.id.activity_img);
			TextView title = (TextView) convertView
					.findViewById(R.id.cativity_name);
			img.setBg(true);
			img.setImageUrl(acli.activityImgUrl);
			title.setText(acli.activityTitle);

			return convertView;
		}

	}
}
