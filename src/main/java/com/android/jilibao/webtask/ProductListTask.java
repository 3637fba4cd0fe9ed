/*
 * Loads the product list and turns each entry of data.list into a ProductItem. handleResult
 * derives the rate and sale-progress strings through ProductUtil and copies the amounts. It fills
 * extra share fields only for channel 2 entries, and it sets missing interests and a missing
 * remaining amount to zero. Items keep the order of the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.ProductItem;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.jilibao.widge.ProductUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public ProductListTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/list", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<ProductItem> list = new ArrayList<ProductItem>();
		JSONObject obj = webResponse.result;
		JSONArray result = obj.getJSONObject("data").getJSONArray("list");
	
		// A missing list gives an empty result rather than null, but the data object itself must
		// be present.
		if(result!=null)
			for(int i=0;i<result.size();i++) {
				JSONObject o = (JSONObject)result.get(i);
				String productRateString = ProductUtil.getProductInterestString(o);
				
				// Concatenating with an empty string turns whatever getSaleProcess returns into
				// its text form.
				String saleRatioString = ""+ProductUtil.getSaleProcess(o);
				
				// A missing remainingAmount becomes 0; saleAmount and minAmount are passed as
				// fastjson reads them.
				ProductItem pi = new ProductItem(o.getString("id"),
						o.getString("productName"),productRateString, 
						o.getString("maturityDuration"),
						o.getInteger("saleAmount"),
						o.getFloat("minAmount"),saleRatioString,
						o.getLong("remainingAmount")!=null? o.getLong("remainingAmount"):0, 
						true, o.getString("cornerType"));
				int productChannelId = o.getInteger("productChannelId");
				pi.productChannelId = productChannelId;
				// For channel 2 entries only, share count, base amount and max amount are filled
				// in, and pi.minAmount is set from the integer reading of the same minAmount
				// field.
				if(productChannelId==2) {
					
					pi.totalCopies = o.getInteger("totalCopies");
					pi.baseAmount = o.getFloat("baseAmount");
					pi.minAmount = o.getInteger("minAmount");
					pi.maxAmount = o.getInteger("maxAmount");
				}

				Float normal = o.getFloat("normalInterest");
				Float award = o.getFloat("awardInterest");
				// Absent interests are stored as 0; for example, a reply without awardInterest
				// gives awardInterest 0.
				pi.normalInterest = normal!=null?normal:0;
				pi.awardInterest = award!=null?award:0;
				list.add(pi);
			}
		
		return list;
	}

}
