/*
 * Describes one client call, made of the features it needs, an automatic-resolution flag and a
 * method key. Subclasses do the work in doExecute, which gets the client and a result source.
 * Builder collects the features, flag, key and a callback. build() needs a callback and returns an
 * anonymous subclass whose doExecute hands each execution to that callback. The stored flag is
 * true only when a non-null feature array came with it.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import hooks.android.StringTable;
import o.ApiDefinition;
import o.PagerTitleStrip;

public abstract class ApiTaskCall<A extends ApiDefinition.Client, ResultT> {
    private final Feature[] features;
    private final boolean autoResolve;
    private final int methodKey;

    public final Feature[] getFeatures() {
        return features;
    }

    public final int getMethodKey() {
        return methodKey;
    }

    public boolean isAutoResolve() {
        return autoResolve;
    }

    public static <A extends ApiDefinition.Client, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    protected ApiTaskCall(Feature[] features, boolean autoResolve, int methodKey) {
        this.features = features;
        // With no features the flag is forced off; for example a Builder left at its default true,
        // with setFeatures never called, yields a call whose isAutoResolve() is false.
        this.autoResolve = features != null && autoResolve;
        this.methodKey = methodKey;
    }

    @Deprecated
    public ApiTaskCall() {
        // Gives no features, resolution off and key 0.
        this(null, false, 0);
    }

    /**
     * A RemoteException thrown here goes up to the caller.
     */
    protected abstract void doExecute(A client, PagerTitleStrip<ResultT> resultSource) throws RemoteException;

    public static final class Builder<A extends ApiDefinition.Client, ResultT> {
        private Feature[] features;
        private BiAction<A, PagerTitleStrip<ResultT>> callback;
        private boolean autoResolve;
        private int methodKey;

        /**
         * Defaults: automatic resolution on and method key 0.
         */
        private Builder() {
            autoResolve = true;
            methodKey = 0;
        }


        public final ApiTaskCall<A, ResultT> build() {
            boolean hasCallback = (callback != null);
            if (!hasCallback) {
                // setCallback must come before build(), or this IllegalArgumentException is
                // thrown.
                throw new IllegalArgumentException(StringTable.get(12889));
            }
            // The built call hands each execution to the registered callback.
            return new ApiTaskCall<A, ResultT>(features, autoResolve, methodKey) {
                @Override
                protected void doExecute(A client, PagerTitleStrip<ResultT> resultSource) {
                    // callback is the builder's field, read at each execution, so a later
                    // setCallback on the same builder changes calls it has already built.
                    callback.accept(client, resultSource);
                }
            };
        }


        /** The callback that a call built from builder hands each execution to. */
        public static <A extends ApiDefinition.Client, ResultT> BiAction<A, PagerTitleStrip<ResultT>> callbackOf(Builder<A, ResultT> builder) {
            return builder.callback;
        }

        public final Builder<A, ResultT> setFeatures(Feature... features) {
            // The array reference is kept as given; setFeatures() with no arguments stores an
            // empty, non-null array, which keeps automatic resolution on.
            this.features = features;
            return this;
        }


        public final Builder<A, ResultT> setAutoResolve(boolean enabled) {
            // Sets whether automatic resolution is on.
            autoResolve = enabled;
            return this;
        }

        public final Builder<A, ResultT> setCallback(BiAction<A, PagerTitleStrip<ResultT>> callback) {
            this.callback = callback;
            return this;
        }
    }
}
