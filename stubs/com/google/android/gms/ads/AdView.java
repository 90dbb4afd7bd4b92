// Stand-in for the Mobile Ads SDK's banner view: a view whose ad shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import y2.c_2;
import y2.d_2;
import y2.f_2;
import y2.k_2;

public class AdView extends FrameLayout {
    private c_2 adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        adListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad and tells the listener how the load ended. */
    public void b(f_2 request) {
        MobileAds.load(this, new d_2() {
            @Override
            public void a(k_2 error) {
                if (adListener != null) {
                    adListener.e(error);
                }
            }

            @Override
            public void b(Object ad) {
                if (adListener != null) {
                    adListener.h();
                }
            }
        });
    }

    /** Destroy. */
    public void a() {
        adListener = null;
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
