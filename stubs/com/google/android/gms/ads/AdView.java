// Stand-in for Google Mobile Ads, which no registry serves here. It reaches no ad server: loadAd
// answers later on the main looper, loaded when an ad unit id of the form
// ca-app-pub-<digits>/<digits> and a size are set, else failed with the reason. destroy drops the
// listener, so a load still pending then answers no one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Extends View here; the real AdView is a ViewGroup.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                adListener.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + adUnitId));
            } else if (adSize == null) {
                adListener.onAdFailedToLoad(new LoadAdError("The ad size must be set before loadAd"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
    }

    /**
     * pause and resume do nothing here, whereas the real AdView pauses and resumes its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
        } else {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
        }
    }
}
