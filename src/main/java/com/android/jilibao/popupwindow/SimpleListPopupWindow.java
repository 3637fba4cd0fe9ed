/*
 * Shows a full-screen popup holding a list, reports the tapped row's position to an
 * OnChoiceListener, and closes when the surrounding layout is tapped.
 */
package com.android.jilibao.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.jilibao.R;
import com.android.jilibao.adapter.BaseObjectListAdapter;

public class SimpleListPopupWindow extends BasePopupWindow {

	private ListView listView;

	private BaseObjectListAdapter adapter;

	private OnChoiceListener listener;

	public SimpleListPopupWindow(Context context) {
		super(LayoutInflater.from(context).inflate(R.layout.activity_simple_list,
				null), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// ARGB color with alpha 0x55 (about a third opaque) over black, so the screen behind shows
		// dimmed.
		this.setBackgroundDrawable(new ColorDrawable(0x55000000));
		setFocusable(true);
	}

	@Override
	public void setup() {
		// listView is assigned only here, so setAdapter must run after setup.
		listView = (ListView) mContentView.findViewById(R.id.list_view);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// With no listener set, taps on rows do nothing.
				if (listener != null)
					listener.onChoice(position);
			}
		});

		// Any tap that reaches the outer layout dismisses the popup.
		mContentView.findViewById(R.id.popup_parent_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
	}

	public void setAdapter(BaseObjectListAdapter adapter) {
		this.adapter = adapter;
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public BaseObjectListAdapter getAdapter() {
		return adapter;
	}

	public void setOnChoiceListener(OnChoiceListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the row position exactly as the ListView reports it.
	 */
	public interface OnChoiceListener {
		public void onChoice(int position);
	}
}
