/*
 * Builds a four-tab bottom bar from an inflated layout, keeps one tab highlighted and reports
 * changes to an OnTabClick listener. Every selection change first runs setNormal to reset all
 * tabs, then setSelect to highlight currentTab. The ordinal of currentTab indexes the title array,
 * both image arrays and the container list, so their orders must match TabEnum.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.jilibao.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTab extends LinearLayout implements View.OnClickListener {

	private static final int TAB_SIZE = 4;
	/**
	 * Starts on TAB1, so the first tab is highlighted as soon as init finishes.
	 */
	private TabEnum currentTab = TabEnum.TAB1;

	private static int selectColor = Color.parseColor("#CC0000");
	private static int normalColor = Color.parseColor("#aaaaaa");
	/**
	 * Entry i is the drawable for tab i+1. Each array needs TAB_SIZE entries.
	 */
	private int[] normalImgID = new int[] { R.drawable.tab1_normal, R.drawable.tab2_normal, R.drawable.tab3_normal, R.drawable.tab4_normal };
	private int[] pressImgId = new int[] { R.drawable.tab1_select, R.drawable.tab2_select, R.drawable.tab3_select, R.drawable.tab4_select };

	private List<ViewGroup> tabItemViews = new ArrayList<ViewGroup>();
	private OnTabClick onTabClick;
	private String[] tabTitles = new String[] { "精品推荐", "理财产品", "我的资产", "更多" };

	public BottomTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BottomTab(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		View v = View.inflate(context, R.layout.bottom_tab_layout, this);
		for (int i = 1; i <= TAB_SIZE; i++) {
			// Looks up the ids tab_item_layout1 to tab_item_layout4 by name in the app package, so
			// the layout must declare exactly these ids.
			int resId = context.getResources().getIdentifier("tab_item_layout" + i, "id", "com.android.jilibao");
			ViewGroup tabItem = (ViewGroup) v.findViewById(resId);
			tabItemViews.add(tabItem);
			TextView textView = (TextView) tabItem.findViewById(R.id.tab_title);
			textView.setText(tabTitles[i - 1]);
			tabItem.setOnClickListener(this);
		}
		setNormal();
		setSelect();
	}

	private void setNormal() {
		for (int i = 0; i < TAB_SIZE; i++) {
			// Each tab container must hold its ImageView at child 0 and its TextView at child 1.
			tabItemViews.get(i).setBackgroundColor(Color.WHITE);
			((ImageView) tabItemViews.get(i).getChildAt(0)).setImageResource(normalImgID[i]);
			((TextView) tabItemViews.get(i).getChildAt(1)).setTextColor(normalColor);
		}
	}

	private void setSelect() {
		// Example: TAB3 has ordinal 2, so the third container gets pressImgId[2] and the red
		// select colour.
		int select = currentTab.ordinal();
		((ImageView) tabItemViews.get(select).getChildAt(0)).setImageResource(pressImgId[select]);
		((TextView) tabItemViews.get(select).getChildAt(1)).setTextColor(selectColor);
	}

	public interface OnTabClick {
		public void tabClick(TabEnum tab);
	}

	public enum TabEnum {
		TAB1, TAB2, TAB3, TAB4;
	};

	@Override
	public void onClick(View v) {
		TabEnum tab = null;
		switch (v.getId()) {
		case R.id.tab_item_layout1:
			tab = TabEnum.TAB1;
			break;
		case R.id.tab_item_layout2:
			tab = TabEnum.TAB2;
			break;
		case R.id.tab_item_layout3:
			tab = TabEnum.TAB3;
			break;
		case R.id.tab_item_layout4:
			tab = TabEnum.TAB4;
			break;
		}
		// Clicking the tab that is already current changes nothing and does not notify the
		// listener.
		if (currentTab != tab) {
			currentTab = tab;
			setNormal();
			setSelect();
			if (onTabClick != null) {
				onTabClick.tabClick(currentTab);
			}
		}

	}

	public void setOnTabClick(OnTabClick onTabClick) {
		this.onTabClick = onTabClick;
	}

	public TabEnum getCurrentTab() {
		return currentTab;
	}

	public void setSelect(TabEnum tab) {
		// Unlike a click, this notifies the listener even when tab is already current.
		this.currentTab = tab;
		setNormal();
		setSelect();
		if (onTabClick != null) {
			onTabClick.tabClick(currentTab);
		}

	}
}
