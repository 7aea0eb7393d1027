/*
 * Overlays a content view on an activity window without using a system Dialog. setContent picks
 * the host, either the whole decor view or the content frame, then inflates a wrapper layout and
 * puts the caller's view inside it. show() applies the background colour and close button, then
 * attaches the wrapper full-size to the host; dismiss() detaches it. setUseDecorView must come
 * before setContent and the other setters before show(), since each is read only at that point.
 * The showing flag is just a record kept by show, dismiss and setShowing.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drabera.skyplumage.R;

public class AnimDialog {
    /**
     * Set as the tag of the wrapper view so other code can find the overlay with findViewWithTag.
     */
    public static final String TAG = "AnimDialogTag";
    private ViewGroup decorView;
    private View dialogView;
    private RelativeLayout backView;
    private FrameLayout contentContainer;
    private RelativeLayout animContainer;
    private ImageView closeButton;
    private boolean showing = false;
    private boolean transparentBackground = false;
    private boolean showCloseButton = true;
    /**
     * Package-visible so CloseClickListener can call it before dismissing the dialog.
     */
    View.OnClickListener closeListener = null;
    private int backgroundColor = Color.parseColor("#bf000000");
    private boolean useDecorView = true;

    private Activity activity;

    private AnimDialog(Activity activity) {
        this.activity = activity;
    }

    public static AnimDialog create(Activity activity) {
        return new AnimDialog(activity);
    }

    public AnimDialog setContent(View view) {
        // The decor view covers the whole window, while android.R.id.content is only the app's
        // content frame.
        if (useDecorView) {
            decorView = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            decorView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        }
        dialogView = LayoutInflater.from(activity).inflate(R.layout.anim_dialog_layout, null);
        dialogView.setTag(TAG);
        backView = (RelativeLayout) dialogView.findViewById(R.id.anim_back_view);
        animContainer = (RelativeLayout) dialogView.findViewById(R.id.anim_container);
        // Starts hidden and becomes visible only in show(), once the wrapper has been attached to
        // the host.
        animContainer.setVisibility(View.INVISIBLE);
        contentContainer = (FrameLayout) dialogView.findViewById(R.id.fl_content_container);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentContainer.addView(view, params);
        closeButton = (ImageView) dialogView.findViewById(R.id.iv_close);
        return this;
    }

    public void show() {
        if (transparentBackground) {
            // Replaces the stored colour, so later shows stay transparent unless
            // setBackgroundColor is called again.
            backgroundColor = Color.TRANSPARENT;
        }
        backView.setBackgroundColor(backgroundColor);
        if (showCloseButton) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new CloseClickListener(this));
        } else {
            closeButton.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A view can have only one parent, so show() must not run again until dismiss() has
        // removed the wrapper.
        decorView.addView(dialogView, params);
        animContainer.setVisibility(View.VISIBLE);
        showing = true;
    }

    public void dismiss() {
        // Needs setContent to have run first, since decorView and dialogView are only assigned
        // there.
        decorView.removeView(dialogView);
        setShowing(false);
    }

    public AnimDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AnimDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public AnimDialog setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public AnimDialog setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
        return this;
    }

    public AnimDialog setUseDecorView(boolean useDecorView) {
        this.useDecorView = useDecorView;
        return this;
    }

    public RelativeLayout getAnimContainer() {
        return animContainer;
    }


    public boolean isShowing() {
        return showing;
    }

    public ViewGroup getDecorView() {
        return decorView;
    }

    public View getDialogView() {
        return dialogView;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
