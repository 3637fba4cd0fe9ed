/*
 * Keeps the given list by reference and serves it to the popup and list views. getCount treats a
 * null list as empty, and an item's id is its position.
 */
package com.android.jilibao.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A BaseAdapter over a list of objects; subclasses make the rows.
 */
public abstract class BaseObjectListAdapter extends BaseAdapter {

	protected Context mContext;
	protected List<? extends Object> mDatas;

	public BaseObjectListAdapter(Context context, List<? extends Object> datas) {
		mContext = context;
		mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		// Valid only for positions below getCount; with a null list, no position is valid.
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
