// Stand-in: see FullAds.
package com.melvevio.android.ads;

import android.app.Activity;

public class StartappAds extends FullAds {

    public StartappAds(Activity activity, String id) {
        super(activity, id);
    }
}
