/*
 * A full-screen splash activity that plays the drawables named sfonlie_splash_image_0, _1 and so
 * on, one after another, then calls onSplashStop. Each image fades in, holds and fades out.
 * onCreate collects the images and builds the layout, and each onResume starts the sequence from
 * the first image. Subclasses supply the stop callback and the background color.
 */
package com.netease.nusdk.helper;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class NEOnlineSplashActivity extends Activity {
    private ImageView imageView;
    private RelativeLayout layout;
    private List<Integer> resources = new ArrayList<Integer>();

    /**
     * This is true while an image is animating, which stops a second chain from starting when
     * onResume fires mid-sequence.
     */
    private boolean inAnimation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, which is called at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Indexes are probed from 0 upward and stop at the first name getIdentifier cannot find
        // (it returns 0). With images 0, 1 and 3 present, only 0 and 1 are shown.
        for (int i = 0; ; ++i) {
            int resId = this.getResources().getIdentifier("sfonlie_splash_image_" + i, "drawable", this.getPackageName());
            if (0 == resId) {
                break;
            }
            this.resources.add(resId);
        }

        this.layout = new RelativeLayout(this);
        this.layout.setBackgroundColor(this.getBackgroundColor());
        // The layout stays hidden until the first animation starts, so nothing appears before the
        // fade-in.
        layout.setVisibility(RelativeLayout.INVISIBLE);
        android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.FILL_PARENT,
                android.widget.RelativeLayout.LayoutParams.FILL_PARENT);
        this.imageView = new ImageView(this);
        this.imageView.setScaleType(ScaleType.FIT_CENTER);
        android.widget.RelativeLayout.LayoutParams imageLayoutPars = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.FILL_PARENT,
                android.widget.RelativeLayout.LayoutParams.FILL_PARENT);
        this.layout.addView(imageView,
                imageLayoutPars);
        setContentView(this.layout, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If no images were found, this calls onSplashStop at once.
        this.startAnimationFrom(0);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();

    /**
     * Timing per image: fade in from 0 to 500 ms, full opacity until 1500 ms, then fade out from
     * 1500 to 2000 ms. AnimationSet(false) lets each part keep its own interpolator.
     */
    private Animation getAnimation() {
        final Animation alphaAnimationShow = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimationShow.setInterpolator(new DecelerateInterpolator());
        alphaAnimationShow.setDuration(500);

        final Animation alphaAnimationHide = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimationHide.setInterpolator(new AccelerateInterpolator());
        alphaAnimationHide.setStartOffset(500 * 3);
        alphaAnimationHide.setDuration(500);

        final AnimationSet set = new AnimationSet(false);
        set.addAnimation(alphaAnimationShow);
        set.addAnimation(alphaAnimationHide);

        return set;
    }

    /**
     * This forms a chain: each end callback hides the layout, clears inAnimation and starts the
     * next index. Once the index passes the last image, onSplashStop runs.
     */
    private void startAnimationFrom(final int index) {
        if (this.resources.size() > index) {
            if (this.inAnimation == true) {
                return;
            }
            this.inAnimation = true;
            this.imageView.setImageResource(this.resources.get(index));
            final Animation animation = getAnimation();
            animation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.setVisibility(RelativeLayout.INVISIBLE);
                    inAnimation = false;
                    startAnimationFrom(index + 1);
                }
            });
            // The animation runs on the whole layout, so the background color fades along with the
            // image.
            this.layout.startAnimation(animation);
            layout.setVisibility(RelativeLayout.VISIBLE);
        } else {
            this.onSplashStop();
        }
    }
}
