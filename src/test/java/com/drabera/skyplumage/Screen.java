/*
 * Test helpers that walk a window's view tree depth-first and skip any view that is not shown,
 * together with its subtree. text() lists each TextView's text, or its hint when the text is
 * empty, one per line in tree order. find() returns the first non-EditText TextView that contains
 * the words. The click helpers tap a view and then idle the main looper, so posted work runs
 * before the test continues.
 */
package com.drabera.skyplumage;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a screen shows a person (the text, or when empty the hint, of each shown text view), and
 * what a person does on it.
 */
public final class Screen {

    private Screen() {
    }

    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Taps a view; the main looper then runs, as ButterKnife's click debouncing waits for it. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown text (not a field) holds the given words. */
    public static boolean shows(Activity activity, String words) {
        return find(activity.getWindow().getDecorView(), words) != null;
    }

    /** Taps the shown text (not a field) that holds the given words, through the nearest clickable view around it. */
    public static void clickText(Activity activity, String words) {
        // Walks up from the found text to the first clickable ancestor, so a label inside a
        // clickable row taps the row.
        View view = find(activity, words);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text (not a field) that holds the given words, e.g. to read a choice's state. */
    public static TextView find(Activity activity, String words) {
        View view = find(activity.getWindow().getDecorView(), words);
        if (view == null) throw new AssertionError("no \"" + words + "\" on:\n" + text(activity));
        return (TextView) view;
    }

    private static View find(View view, String words) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // cut off at its root.
        if (!view.isShown()) return null;
        // EditTexts are TextViews too; excluding them keeps typed input from matching.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(words)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Empty text falls back to the hint, so an empty name field is listed by its hint,
            // which is what AppStartTest looks for.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            // A view with neither text nor hint adds nothing, not even a blank line.
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
