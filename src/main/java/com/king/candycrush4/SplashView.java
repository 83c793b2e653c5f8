package com.king.candycrush4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public class SplashView extends View {
    private Bitmap mLogo = null;
    private Bitmap mGradient = null;

    private final float PORTRAIT_SCALE = 0.198f;
    private final float LANDSCAPE_SCALE = 0.261f;

    public SplashView(Context context) {
        super(context);

        mLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading_logo);
        mGradient = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading_background);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // BitmapFactory.decodeResource returns null when decoding fails; either bitmap missing
        // leaves the view blank.
        if (mLogo != null && mGradient != null) {
            canvas.drawBitmap(mGradient, null, calculateBackgroundRectangle(), null);
            canvas.drawBitmap(mLogo, null, calculateLogoRectangle(), null);
        }
    }

    /**
     * Starts from the full view and widens or heightens it, centred, to the gradient's aspect.
     * Example: a 1080x1920 view with a square gradient becomes left -420, right 1500.
     */
    private RectF calculateBackgroundRectangle() {
        float backgroundScale = (float) mGradient.getWidth() / mGradient.getHeight();
        RectF backgroundCoords = new RectF(0, 0, getWidth(), getHeight());

        if (backgroundCoords.width() < (backgroundCoords.height() * backgroundScale)) {
            // view is narrower than the background, so extend horizontally
            float diff = (backgroundCoords.height() * backgroundScale - backgroundCoords.width()) / 2f;

            backgroundCoords.left = backgroundCoords.left - diff;
            backgroundCoords.right = backgroundCoords.right + diff;

        } else if (backgroundCoords.height() < (backgroundCoords.width() / backgroundScale)) {
            // view is shorter than the background, so extend vertically
            float diff = (backgroundCoords.width() / backgroundScale - backgroundCoords.height()) / 2f;

            backgroundCoords.top = backgroundCoords.top - diff;
            backgroundCoords.bottom = backgroundCoords.bottom + diff;
        }

        return backgroundCoords;
    }

    /**
     * Logo height is a fixed share of view height: 26.1% in landscape, 19.8% in portrait; width
     * keeps the logo's aspect. Example: a 1920-high portrait view gives a logo about 380 px tall.
     */
    private RectF calculateLogoRectangle() {
        float logoScale = 0;

        if (getWidth() > getHeight()) {
            logoScale = (getHeight() * LANDSCAPE_SCALE) / mLogo.getHeight();
        } else {
            logoScale = (getHeight() * PORTRAIT_SCALE) / mLogo.getHeight();
        }

        float logoWidth = mLogo.getWidth() * logoScale;
        float logoHeight = mLogo.getHeight() * logoScale;

        float logoHalfWidth = (logoWidth / 2f);
        float logoHalfHeight = (logoHeight / 2f);

        // Centred, then raised 25 px. getWidth() / 2 is integer division, so odd sizes round down.
        return new RectF(getWidth() / 2 - logoHalfWidth,
                getHeight() / 2 - logoHalfHeight + -25,
                getWidth() / 2 + logoHalfWidth,
                getHeight() / 2 + logoHalfHeight + -25);
    }
}
