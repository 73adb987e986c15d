// Stand-in ads: load at once, close on show.
package com.melvevio.android.ads;

import android.app.Activity;
import android.util.Log;

public abstract class FullAds {

    public interface Listener {
        void onClosed();
        void onFailed();
        void onCached();
    }

    private Listener listener;
    private boolean autoLoad, loaded;

    public FullAds(Activity activity, String id) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        load();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        if(listener != null){
            listener.onCached();
        }
    }

    public void show() {
        if(loaded){
            Log.i(getClass().getSimpleName(), "show");
            loaded = false;
            if(listener != null){
                listener.onClosed();
            }
            if(autoLoad){
                load();
            }
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
