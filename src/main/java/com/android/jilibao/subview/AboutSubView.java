/*
 * Shows an about screen whose intro, phone, email and site text are filled from a server reply
 * requested on every resume. Taps on the phone and site rows become dial and browser intents,
 * built by splitting that displayed text. onResume starts the request with tag GET_ABOUT, and
 * onFinished fills the views when that tag comes back; the other callbacks do nothing. A long
 * press on the icon shows a toast with the channel metadata value, which defaults to "0".
 */
package com.android.jilibao.subview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.R;
import com.android.jilibao.WelComeActivity;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.webmanager.NetWorkManager;

public class AboutSubView extends BaseSubView implements View.OnClickListener,WebRequestTask.WebRequestCallbackInfc{
	 private RelativeLayout welcome_page;
	 private RelativeLayout phone;
	 private RelativeLayout webset;
	 private TextView tv_jieshao;
	 private TextView tv_email;
	 private TextView tv_tel;
	 private TextView tv_url;
	 /**
	  * Tag that pairs the request sent in onResume with its reply in onFinished.
	  */
	 private int GET_ABOUT = 1;
	 private ImageView icon;
	public AboutSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.about_subview, null);
		icon = (ImageView) mView.findViewById(R.id.icon);
		icon.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				Toast.makeText(mCMMMainActivity, "http://trade.sample.example/mobile/渠道号为："+MyUtil.getMetaDataValue(mCMMMainActivity, "UMENG_CHANNEL", "0"), 1000).show();
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		welcome_page = (RelativeLayout) mView.findViewById(R.id.welcome_page);
		phone = (RelativeLayout) mView.findViewById(R.id.phone);
		webset = (RelativeLayout) mView.findViewById(R.id.webset);
		welcome_page.setOnClickListener(this);
		phone.setOnClickListener(this);
		webset.setOnClickListener(this);
		tv_jieshao = (TextView) mView.findViewById(R.id.title_jieshao);
		tv_email = (TextView) mView.findViewById(R.id.title_email);
		tv_tel = (TextView) mView.findViewById(R.id.title_tel);
		tv_url = (TextView) mView.findViewById(R.id.title_url);
		
	}

	@Override
	public String getTitleText() {
		return "关于示例应用";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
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
	public void onResume() {
		// The request runs on every resume, so the text is reloaded each time the screen comes
		// back.
		NetWorkManager.aboutWe(mCMMMainActivity, true, false, "正在加载数据", this, GET_ABOUT);
		super.onResume();
	}
	@Override
	public void onClick(View v) {
		
		try{
			int id = v.getId();
			// These checks are separate ifs, but a view has one id, so at most one branch runs per
			// tap.
			if(id == R.id.welcome_page){
				Intent i =new  Intent(mCMMMainActivity, WelComeActivity.class);
				i.putExtra("is_about", true);
				mCMMMainActivity.startActivity(i);
			}
			if(id==R.id.phone){
				// onFinished sets this text as a label, a colon and the number, so part 1 is the
				// number; if the text holds no colon, the index throws and the catch only prints
				// the trace.
				String[] a = tv_tel.getText().toString().split(":");
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+a[1]));
				mCMMMainActivity.startActivity(intent);
			}
			if(id==R.id.webset){
				String[] a = tv_url.getText().toString().split(":");
				Intent intent = new Intent();       
				intent.setAction(Intent.ACTION_VIEW);   
				Uri content_url = Uri.parse("http:"+a[2]);
				intent.setData(content_url);
				mCMMMainActivity.startActivity(intent);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	

	@Override
	public void onPreExecute(WebRequestTask wtk) {
		
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == GET_ABOUT) {
			WebResponse response = (WebResponse) o;
			// Expects result to hold a data object with jieshao, tel, email and url.
			JSONObject data = response.result.getJSONObject("data");
			tv_jieshao.setText(data.getString("jieshao"));
			tv_tel.setText("客服电话:"+data.getString("tel"));
			tv_email.setText("客服邮箱:"+data.getString("email"));
			tv_url.setText("网站:"+data.getString("url"));
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		
		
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

}
