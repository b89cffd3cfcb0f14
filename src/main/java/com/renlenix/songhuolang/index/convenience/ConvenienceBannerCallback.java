/*
 * Parses the banner response: each string in the top-level "data" array is collected into
 * ConvenienceActivity.titles, which is then handed to the convenience view pager as image URLs;
 * errors are ignored.
 */
package com.renlenix.songhuolang.index.convenience;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.renlenix.songhuolang.http.ResultCallback;

class ConvenienceBannerCallback extends ResultCallback<String> {
  final ConvenienceActivity activity;

  ConvenienceBannerCallback( ConvenienceActivity activity ){
    super();
    this.activity = activity;
  }

  @Override
  public void onError(Throwable error, boolean isOnCallback){
    
  }

  @Override
  public void onSuccess(String result){
    Log.e("onSuccess: ",result);
    try {
      // titles is replaced, not appended to, so every response fully resets the banner list.
      activity.titles=new ArrayList<>();
      JSONObject jsonObject=new JSONObject(result);
      JSONArray jsonArray=jsonObject.getJSONArray("data");
      for (int i=0;i<jsonArray.length();i++){
        activity.titles.add(jsonArray.getString(i));
      }
      activity.convenienceViewpager.setImagesUrl(activity.titles);
    } catch (JSONException e) {
      // A malformed body ends here with the pager not updated and titles holding only what was
      // added before the failure.
      e.printStackTrace();
    }
  }
}
