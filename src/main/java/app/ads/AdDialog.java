/*
 * Shows a paged carousel of ad images over an activity. Chained setters store the settings in
 * fields. show() then inflates the pager layout and builds one page per AdInfo, each with a Glide
 * image load and click forwarding. It hands that content to an AnimDialog, sizes the root layout
 * from the screen width, and posts a ShowTask one second later. dismiss() clears that pending task
 * before closing the AnimDialog, and isShowing() reflects the AnimDialog's own flag. Every setter
 * except setClickListener only takes effect if called before show(), since show() reads those
 * fields once.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.security.BitmapUtil;

import com.bumptech.glide.Glide;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adlibrary.bean.AdInfo;

import java.util.List;

public class AdDialog {
    /**
     * Reused buffer that adjustHeight refills from the current display each time it runs.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int pageMargin = 1;
    private float widthRatio = 0.8f;
    private boolean transparentBackground = false;
    private boolean showCloseButton = true;
    private View.OnClickListener closeListener = null;
    private int backgroundColor = Color.parseColor("#bf000000");
    private ViewPager.PageTransformer pageTransformer = null;
    private boolean fullScreen = true;
    private AdClickListener clickListener = null;

    Activity activity;
    List<AdInfo> ads;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the delayed
     * ShowTask runs there; construct this object on the UI thread.
     */
    private final Handler handler = new Handler();

    public AdDialog(Activity activity, List<AdInfo> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    private View contentView;
    private RelativeLayout rootLayout;
    private ViewPager viewPager;
    private FlycoPageIndicaor indicator;
    private AdPagerAdapter pagerAdapter;
    /**
     * Null until show() runs; dismiss() and isShowing() both test for that before using it.
     */
    AnimDialog animDialog;

    public void show() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.ad_dialog_content_layout, null);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.ad_root_content);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
        indicator = (FlycoPageIndicaor) contentView.findViewById(R.id.indicator);
        pagerAdapter = new AdPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        if (pageTransformer != null) {
            viewPager.setPageTransformer(true, pageTransformer);
        }
        indicator.setViewPager(viewPager);
        updateIndicator();

        animDialog = AnimDialog.create(activity)
                .setTransparentBackground(transparentBackground)
                .setShowCloseButton(showCloseButton)
                .setBackgroundColor(backgroundColor)
                .setCloseListener(closeListener)
                .setUseDecorView(fullScreen)
                .setContent(contentView);
        adjustHeight();
        // dismiss() removes this pending ShowTask, so dismissing within the first second stops it
        // from ever running.
        handler.postDelayed(new ShowTask(this), 1000);
    }

    public void dismiss() {
        // Passing null removes every pending callback and message on this handler, including the
        // ShowTask posted by show().
        handler.removeCallbacksAndMessages(null);
        if (animDialog != null) {
            animDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return animDialog != null && animDialog.isShowing();
    }

    private void adjustHeight() {
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Height is the screen width minus twice the page margin in pixels, divided by widthRatio.
        // For example, with widthPixels 1080, a dpToPx result of 6 and ratio 0.8, (1080 - 6) / 0.8
        // = 1342.5, which truncates to 1342. A ratio of 0 gives Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        int height = (int) ((displayMetrics.widthPixels - BitmapUtil.dpToPx(activity, pageMargin * 2)) / widthRatio);
        rootLayout.getLayoutParams().height = height;
    }

    private void updateIndicator() {
        // One ad or an empty list hides the dots. INVISIBLE rather than GONE keeps their space in
        // the layout.
        if (ads.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * page Margin
     *
     * @param pageMargin page之间间隔,单位dp
     */
    public AdDialog setPageMargin(int pageMargin) {
        // Used only by adjustHeight in this class, where it is doubled and converted from dp to
        // pixels.
        this.pageMargin = pageMargin;
        return this;
    }

    /**
     * Set widthRatio ,you can set ratio based on width/height
     */
    public AdDialog setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    /**
     * Set a listener for advert when click
     */
    public AdDialog setClickListener(AdClickListener clickListener) {
        // Read when a page image is clicked rather than in show(), so this listener may be set or
        // replaced after the dialog is shown.
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Set transparent background or not.
     *
     * @param transparentBackground true or false
     * @return dialog
     */
    public AdDialog setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
        return this;
    }

    /**
     * Set show close button or not.
     *
     * @param showCloseButton true or false
     * @return dialog
     */
    public AdDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    /**
     * Set dialog close button click listener
     */
    public AdDialog setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /**
     * Set background color
     */
    public AdDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AdDialog setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
        return this;
    }

    public AdDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Each page's view is also its key: instantiateItem returns the inflated view,
     * isViewFromObject compares by identity, and destroyItem casts the key back to a View to
     * remove it. getCount reads ads.size() on every call.
     */
    class AdPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return ads.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final AdInfo info = ads.get(position);
            View view = activity.getLayoutInflater().inflate(R.layout.viewpager_item, null);
            ViewGroup errorView = (ViewGroup) view.findViewById(R.id.error_view);
            final ViewGroup loadingView = (ViewGroup) view.findViewById(R.id.loading_view);
            ImageView image = (ImageView) view.findViewById(R.id.image_adver_content);
            // Added with MATCH_PARENT in both directions so the item fills its pager page.
            container.addView(view, new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
            image.setOnClickListener(v -> {
                if (info != null && clickListener != null) {
                    clickListener.onAdClick(v, info);
                }
            });
            // Glide.with(activity) ties the load to the activity's lifecycle. The listener toggles
            // only this page's loading and error overlays.
            Glide.with(activity).load(info.getImageUrl()).listener(new AdImageLoadListener(this, errorView, loadingView)).into(image);
            return view;
        }
    }

    public interface AdClickListener {
        void onAdClick(View view, AdInfo adInfo);
    }
}
