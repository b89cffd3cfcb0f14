// Stand-in for the AID service: issues one AID (a random UUID) per type, name and device id and
// keeps it in the app's SharedPreferences; the async request answers on the main thread.
package com.core.aid.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.d.identity.AidCallback;

import java.util.UUID;

public class AidManager {
    private final Context context;

    private AidManager(Context context) {
        this.context = context;
    }

    /**
     * All state is in SharedPreferences, so each call may hand out a new manager.
     */
    public static AidManager getInstance(Context context) {
        return new AidManager(context.getApplicationContext());
    }

    /**
     * The AID kept for type, name and device, issued now if there is none yet.
     */
    public String getValue(String type, String name, String utdid) {
        synchronized (AidManager.class) {
            SharedPreferences prefs = context.getSharedPreferences("aid", Context.MODE_PRIVATE);
            String key = "aid/" + type + "/" + name + "/" + utdid;
            String aid = prefs.getString(key, null);
            if (aid == null) {
                aid = UUID.randomUUID().toString();
                prefs.edit().putString(key, aid).commit();
            }
            return aid;
        }
    }

    /**
     * Answers with the same AID as getValue, through the callback on the main thread.
     */
    public void requestAid(String type, String name, String utdid, final AidCallback callback) {
        final String aid = getValue(type, name, utdid);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAid(aid);
            }
        });
    }
}
