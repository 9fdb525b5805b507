package o;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Holds the emoji helper of one text view; androidx's EmojiTextViewHelper does the work.
 */
final class TextViewDelegate {
    final Helper helper;

    TextViewDelegate(TextView textView) {
        this.helper = new Helper(new EmojiTextViewHelper(textView));
    }

    static final class Helper {
        private final EmojiTextViewHelper emoji;

        Helper(EmojiTextViewHelper emoji) {
            this.emoji = emoji;
        }

        void setEnabled(boolean enabled) {
            emoji.setEnabled(enabled);
        }

        boolean isEnabled() {
            return emoji.isEnabled();
        }

        InputFilter[] applyFilters(InputFilter[] filters) {
            return emoji.getFilters(filters);
        }

        void setAllCaps(boolean allCaps) {
            emoji.setAllCaps(allCaps);
        }

        TransformationMethod transformMethod(TransformationMethod method) {
            return emoji.wrapTransformationMethod(method);
        }
    }
}
