/*
 * Text view that picks one entry of a string array according to the default locale's language.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 多语言文本：文本数组依次为中文、英文，按当前语言显示其中一项
 */
public class MultiLanguageTextView extends AppCompatTextView {

    public MultiLanguageTextView(Context context) {
        super(context);
    }

    public MultiLanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(String[] texts) {
        boolean chinese = Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
        // Uses index 0 for a Chinese locale or a one-item array, and 1 otherwise; a two-item array
        // under a French locale shows item 1, and an empty array throws.
        setText(texts[chinese || texts.length < 2 ? 0 : 1]);
    }
}
