/*
 * The app's copy of androidx's NotificationCompat under the name the obfuscated code gives it: the real
 * androidx.core.app.NotificationCompat builder and big-text style, with the chained setters the
 * callers assign back returning this type.
 */
package support;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationSupport {

    private NotificationSupport() {
    }

    public static class Builder extends NotificationCompat.Builder {

        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        @Override
        public Builder setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }
    }

    public static class BigTextStyle extends NotificationCompat.BigTextStyle {

        public BigTextStyle(Builder builder) {
            super(builder);
        }

        @Override
        public BigTextStyle bigText(CharSequence text) {
            super.bigText(text);
            return this;
        }
    }
}
