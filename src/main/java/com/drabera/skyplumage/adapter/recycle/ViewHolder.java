/*
 * Item holder that inflates or reuses a row view, caches child lookups by id, and offers chainable
 * setters for common widget properties. Each setter fetches its view through getView, casts it to
 * the widget type it needs, and returns the holder so calls can be chained. The holder stores
 * itself as the item view's tag, which lets get recover it from a reused view.
 */
package com.drabera.skyplumage.adapter.recycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * RecyclerView 的 ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child views found so far, keyed by view id, so each existing id is searched with
     * findViewById only once.
     */
    private SparseArray<View> views;
    private View itemView;
    private int position;
    /**
     * Assigned only when get inflates a new view.
     */
    private int layoutId;

    private Context context;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        this.views = new SparseArray<>();
        // This tag is what get reads back when handed this view as convertView.
        this.itemView.setTag(this);
    }

    /**
     * 获取 ViewHolder
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        // Without a convert view a new item is inflated, using parent only for layout parameters
        // and not attaching to it, so RecyclerView can add it later.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(context, itemView, parent, position);
            holder.layoutId = layoutId;
        } else {
            // A reused view must carry a ViewHolder tag or the cast fails; its cached child views
            // and layout id carry over.
            holder = (ViewHolder) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    /**
     * 获取view
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A miss is looked up in the item view and stored; an id that is absent stores null and is
        // searched again next time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong widget type fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }

    /**
     * 获取item的view
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 设置文本
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置图片资源
     */
    public ViewHolder setImageResource(int viewId, int resourceId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resourceId);
        return this;
    }

    /**
     * 加载图片
     */
    public ViewHolder loadImage(int viewId, String url, RequestOptions options) {
        ImageView imageView = getView(viewId);
        // Glide ties the request to the lifecycle of context and applies the given options before
        // loading url into the view.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
        return this;
    }

    /**
     * 设置动态加载图片setImageBitmap
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 设置动态加载图片
     */
    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置背景 color
     */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置背景 Resource
     */
    public ViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * 设置文本颜色
     */
    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 设置文本颜色
     */
    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // Resolves the color resource id to a color value first, so this needs a resource id, not
        // a color value.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    /**
     * 设置透明度
     */
    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float value) {
        // From API 11 View.setAlpha exists; older versions fake it with a zero-length animation
        // whose fillAfter keeps the alpha applied.
        if (Build.VERSION.SDK_INT >= 11) {
            getView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    /**
     * 设置是否显示
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 链接
     */
    public ViewHolder linkify(int viewId) {
        TextView view = getView(viewId);
        // Linkify.ALL turns web URLs, email addresses, phone numbers and map addresses into links.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * 设置文字类型
     */
    public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // OR-ing keeps the existing paint flags and only adds subpixel text positioning.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * 设置进度
     */
    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置进度
     */
    public ViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // Max is set first so progress is not clamped to the old max; with max 100, progress 150
        // and new max 200, the reverse order would leave 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置最大进度
     */
    public ViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    /**
     * 设置评分
     */
    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * 设置评分
     */
    public ViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        // Same order as setProgressWithMax, since a RatingBar is a ProgressBar and its rating is
        // bounded by the max.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * 设置标签
     */
    public ViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * 设置标签
     */
    public ViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = getView(viewId);
        // Android requires the key to be a resource id; any other int makes setTag throw.
        view.setTag(key, tag);
        return this;
    }

    /**
     * 设置 checked
     */
    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox, or the cast throws.
        Checkable view = (Checkable) getView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * 设置单击事件
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置 touch 事件
     */
    public ViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    /**
     * 设置长按监听
     */
    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    /**
     * CommonAdapter calls this on every bind so the stored position matches the row.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stays 0 for holders built directly with the constructor.
     */
    public int getLayoutId() {
        return layoutId;
    }
}
