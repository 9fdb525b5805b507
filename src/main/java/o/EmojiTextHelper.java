/*
 * Routes a TextView's input filters and transformation method through emoji support from
 * EmojiCompat. The constructor always builds a Disabled guard that owns an Enabled worker bound to
 * the same view. The guard checks EmojiCompat.isConfigured() on each call and forwards the work
 * only when that returns true. The worker keeps one TextViewInputFilter and an on/off flag, and
 * its setEnabled rewrites the view's filter array and transformation method from that flag. Base
 * supplies pass-through and no-op defaults, so callers that hold helper use only the Base API.
 */
package o;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import hooks.android.StringTable;

public final class EmojiTextHelper {
    public final Base helper;

    public EmojiTextHelper(final TextView textView) {
        // A null view fails here with a NullPointerException whose message comes from StringTable,
        // before any filter or wrapper is built.
        if (textView == null) {
            throw new NullPointerException(StringTable.get(9526));
        }
        // The field always holds the guard type and never a bare Enabled, so every call passes the
        // configuration check first.
        this.helper = new Disabled(textView);
    }

    static class Disabled extends Base {
        private final Enabled delegate;

        Disabled(final TextView textView) {
            this.delegate = new Enabled(textView);
        }

        private boolean isNotConfigured() {
            // XOR with true negates the result, so this is true exactly when EmojiCompat is not
            // configured; the value is read again on each call, not cached.
            return EmojiCompat.isConfigured() ^ true;
        }

        @Override
        public InputFilter[] getFilters(final InputFilter[] array) {
            // When EmojiCompat is not configured, each forwarding method returns its input
            // unchanged or does nothing, which leaves the view as it is.
            if (this.isNotConfigured()) {
                return array;
            }
            return this.delegate.getFilters(array);
        }

        @Override
        public TransformationMethod getTransformationMethod(final TransformationMethod transformationMethod) {
            if (this.isNotConfigured()) {
                return transformationMethod;
            }
            return this.delegate.getTransformationMethod(transformationMethod);
        }

        @Override
        void updateTransformationMethod() {
            if (this.isNotConfigured()) {
                return;
            }
            this.delegate.updateTransformationMethod();
        }

        @Override
        public void refreshTransformation(final boolean b) {
            if (this.isNotConfigured()) {
                return;
            }
            this.delegate.refreshTransformation(b);
        }

        @Override
        public void setEnabled(final boolean b) {
            // Without EmojiCompat only the flag is stored
            if (this.isNotConfigured()) {
                this.delegate.setEnabledState(b);
                return;
            }
            this.delegate.setEnabled(b);
        }

        @Override
        public boolean isEnabled() {
            // Unlike the other overrides this skips the configuration check, so the flag stored by
            // setEnabled is reported even when EmojiCompat is not configured.
            return this.delegate.isEnabled();
        }
    }

    static class Enabled extends Base {
        private final TextView textView;
        private boolean enabled;
        /**
         * Created once per helper. addFilter looks for this exact instance by reference, so
         * replacing it would let a second copy be appended.
         */
        private final TextViewInputFilter inputFilter;

        Enabled(final TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first getFilters call appends the filter and the first
            // getTransformationMethod call wraps.
            this.enabled = true;
            this.inputFilter = new TextViewInputFilter(textView);
        }

        @Override
        void updateTransformationMethod() {
            // Reads the view's current method, maps it through the enabled flag and writes the
            // result back; calling this again with the same flag leaves an already wrapped or
            // unwrapped method as it is.
            final TransformationMethod transformationMethod = this.getTransformationMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(transformationMethod);
        }

        private void updateFilters() {
            final InputFilter[] filters = this.textView.getFilters();
            // Same read, map and write-back as for the transformation method, applied to the
            // view's filter array.
            this.textView.setFilters(this.getFilters(filters));
        }

        private InputFilter[] addFilter(final InputFilter[] array) {
            final int length = array.length;
            for (int i = 0; i < length; ++i) {
                // Identity comparison: another TextViewInputFilter instance does not count, only
                // this helper's own filter.
                if (array[i] == this.inputFilter) {
                    return array;
                }
            }
            // Appends at the end, so [A, B] becomes [A, B, F]; the caller's array itself is not
            // changed.
            final InputFilter[] array2 = new InputFilter[array.length + 1];
            System.arraycopy(array, 0, array2, 0, length);
            array2[length] = this.inputFilter;
            return array2;
        }

        private InputFilter[] removeFilters(final InputFilter[] array) {
            // Unlike addFilter, this matches every TextViewInputFilter and not only this helper's
            // instance.
            final SparseArray<InputFilter> value = this.findFilters(array);
            // With no match the same array is returned, so an empty input comes back unchanged.
            if (value.size() == 0) {
                return array;
            }
            final int length = array.length;
            // Example: [A, F1, B, F2] gives keys 1 and 3, a new length of 4 - 2 = 2, and the
            // result [A, B].
            final InputFilter[] array2 = new InputFilter[array.length - value.size()];
            int n = 0;
            for (int i = 0; i < length; ++i) {
                if (value.indexOfKey(i) < 0) {
                    array2[n] = array[i];
                    ++n;
                }
            }
            return array2;
        }

        private SparseArray<InputFilter> findFilters(final InputFilter[] array) {
            // Keys are positions in the input array and values are the matching filters;
            // removeFilters only tests the keys.
            final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < array.length; ++i) {
                final InputFilter inputFilter = array[i];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        private TransformationMethod unwrapTransformationMethod(final TransformationMethod transformationMethod) {
            if (transformationMethod instanceof WrappedTransformationMethod) {
                return ((WrappedTransformationMethod)transformationMethod).original;
            }
            return transformationMethod;
        }

        private TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
            if (transformationMethod instanceof WrappedTransformationMethod) {
                return transformationMethod;
            }
            // Password methods stay unwrapped. A null method fails both instanceof checks and is
            // therefore wrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new WrappedTransformationMethod(transformationMethod);
        }

        @Override
        public InputFilter[] getFilters(final InputFilter[] array) {
            // The flag picks the direction: disabled strips filters, enabled ensures this helper's
            // filter is present.
            if (!this.enabled) {
                return this.removeFilters(array);
            }
            return this.addFilter(array);
        }

        @Override
        public TransformationMethod getTransformationMethod(final TransformationMethod transformationMethod) {
            if (this.enabled) {
                return this.wrapTransformationMethod(transformationMethod);
            }
            return this.unwrapTransformationMethod(transformationMethod);
        }

        @Override
        public void refreshTransformation(final boolean b) {
            // Only a true argument triggers a rewrite; false does nothing.
            if (b) {
                this.updateTransformationMethod();
            }
        }

        void setEnabledState(final boolean enabled) {
            // Stores the flag without touching the view. The next setEnabled or
            // refreshTransformation(true) applies it.
            this.enabled = enabled;
        }

        @Override
        public void setEnabled(final boolean enabled) {
            // The flag must be set first, because the two updates below read it through
            // getTransformationMethod and getFilters.
            this.enabled = enabled;
            this.updateTransformationMethod();
            this.updateFilters();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }
    }

    public static class Base
    {
        /**
         * The package-private constructor limits subclasses to this package.
         */
        Base() {
        }

        /**
         * The defaults pass arguments through and the void methods do nothing, so a bare Base
         * leaves the view alone and reports itself disabled.
         */
        public InputFilter[] getFilters(final InputFilter[] array) {
            return array;
        }

        public TransformationMethod getTransformationMethod(final TransformationMethod transformationMethod) {
            return transformationMethod;
        }

        public void setEnabled(final boolean b) {
        }

        public void refreshTransformation(final boolean b) {
        }

        void updateTransformationMethod() {
        }

        public boolean isEnabled() {
            return false;
        }
    }
}
