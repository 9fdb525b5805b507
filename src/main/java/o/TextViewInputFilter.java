package o;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Input filter that EmojiTextHelper puts on a TextView: once EmojiCompat has loaded, typed or
 * pasted text is handed to EmojiCompat.process, which adds the emoji spans.
 */
final class TextViewInputFilter implements InputFilter {
    private final TextView textView;

    TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || !EmojiCompat.isConfigured()) {
            return source;
        }
        if (EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Before the metadata has loaded the text goes in as it is.
            return null;
        }
        boolean whole = start == 0 && end == source.length();
        CharSequence text = whole ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}
