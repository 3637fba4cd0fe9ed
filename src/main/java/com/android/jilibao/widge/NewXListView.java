/*
 * A ListView whose header is pulled open by the finger and whose footer starts loading on a tap.
 * onTouchEvent resizes the header while the list is at its top and decides on release whether to
 * refresh. The refreshing and loadingMore flags block repeated requests until the owner calls
 * stopRefresh or stopLoadMore.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jilibao.R;

/**
 * A ListView with a pull-to-refresh header (position 0) and a load-more footer. Pulling the
 * header down far enough and letting go refreshes; a tap on the footer loads more.
 */
public class NewXListView extends ListView {

	private TextView header;
	private TextView footer;
	private IXListViewListener listener;
	private boolean pullLoadEnable = true;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * -1 means no previous Y is known; it is reset after each gesture.
	 */
	private float lastY = -1;
	private int headerHeight;

	public NewXListView(Context context) {
		super(context);
		init(context);
	}

	public NewXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View headerView = View.inflate(context, R.layout.xlistview_header, null);
		View footerView = View.inflate(context, R.layout.xlistview_footer, null);
		header = (TextView) headerView.findViewById(R.id.xlistview_header_text);
		footer = (TextView) footerView.findViewById(R.id.xlistview_footer_text);
		// Passing false makes neither the header nor the footer a selectable list item.
		addHeaderView(headerView, null, false);
		addFooterView(footerView, null, false);
		footer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// The header starts fully collapsed.
		setHeaderHeight(0);
	}

	private int threshold() {
		// 60dp in pixels: at density 2 the header must be pulled to 120 pixels to refresh.
		return (int) (60 * getResources().getDisplayMetrics().density);
	}

	private void setHeaderHeight(int height) {
		// Heights below 0 are clamped, so pushing the header up stops at closed.
		headerHeight = Math.max(0, height);
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		lp.height = headerHeight;
		header.setLayoutParams(lp);
		// While refreshing, the loading text stays in place of ready or normal.
		if (!refreshing) {
			header.setText(headerHeight >= threshold() ? R.string.xlistview_header_ready
					: R.string.xlistview_header_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (lastY == -1) {
				lastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header resizes only at the top of the list, and only when pulling down or when
			// it is already open, so pushing up shrinks it before the list scrolls.
			if (!refreshing && getFirstVisiblePosition() == 0 && (deltaY > 0 || headerHeight > 0)) {
				// Dividing by 1.8 makes the header trail the finger: a 90-pixel pull opens it by
				// 50 pixels.
				setHeaderHeight(headerHeight + (int) (deltaY / 1.8f));
				// The move is consumed so the list does not scroll while the header resizes.
				return true;
			}
			break;
		// Any other action, such as up or cancel, ends the gesture.
		default:
			lastY = -1;
			if (!refreshing && headerHeight > 0) {
				if (headerHeight >= threshold() && listener != null) {
					// The header stays open, showing the loading text, until the listener calls
					// stopRefresh.
					refreshing = true;
					header.setText(R.string.xlistview_header_loading);
					listener.onRefresh();
				} else {
					// Released short of the threshold, or with no listener, the header snaps shut.
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Ignored while load-more is turned off, while a load is already running, or when no
		// listener is set.
		if (pullLoadEnable && !loadingMore && listener != null) {
			loadingMore = true;
			footer.setText(R.string.xlistview_footer_loading);
			listener.onLoadMore();
		}
	}

	public void stopRefresh() {
		// The flag is cleared before the height is reset, so the header text goes back to normal.
		refreshing = false;
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footer.setText(R.string.xlistview_footer_normal);
	}

	/**
	 * Turns load-more on or off; off hides the footer.
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footer.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
