/*
 * Switches a pager page's overlays when Glide finishes loading its image: failure shows the error
 * view, success hides it, and the loading view is hidden in both cases.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

class AdImageLoadListener implements RequestListener<Drawable> {

    final AdDialog.AdPagerAdapter adapter;
    final ViewGroup errorView;
    final ViewGroup loadingView;

    AdImageLoadListener(AdDialog.AdPagerAdapter adapter, ViewGroup errorView, ViewGroup loadingView) {
        this.adapter = adapter;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        // Returning false leaves Glide's normal failure handling in place, so the target still
        // gets any error drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into the ImageView itself; true would mean
        // this listener had handled it.
        return false;
    }
}
