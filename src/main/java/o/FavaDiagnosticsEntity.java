/*
 * Turns a reflected interface-method invocation into an HTTP call. valueOf builds a
 * StringToIntConverter call from the request builder, the call factory, the response converter and
 * the arguments, then hands it to the subclass's adapt. Direct returns the adapter's output as it
 * is. The two suspending variants take the last argument as a coroutine continuation, start the
 * adapted call with a callback that holds it, and return either the result or the suspension
 * marker. The static helpers pick an adapter and a converter from the RetrofitInstance and rewrap
 * any lookup failure as an error tied to the method.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Objects;

import javax.annotation.Nullable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import hooks.android.StringTable;

import okhttp3.Call;
import okhttp3.ResponseBody;

abstract class FavaDiagnosticsEntity<ResponseT, ReturnT> extends setDecodedBytesInternal<ReturnT>
{
    private final Call.Factory callFactory;
    private final getValueObject requestBuilder;
    private final SafeParcelable<ResponseBody, ResponseT> responseConverter;
    
    /**
     * Finds the first registered factory that can adapt the given return type and annotations. If
     * none can, it throws an error that names the type and every factory it tried.
     */
    static <ResponseT, ReturnT> TelemetryData<ResponseT, ReturnT> createCallAdapter(final RetrofitInstance set, final Method method, final Type type, final Annotation[] array) {
        try {
            Objects.requireNonNull(type, StringTable.get(22945));
            Objects.requireNonNull(array, StringTable.get(22946));
            // indexOf(null) gives -1 when the list has no null entry, so the scan starts at 0. If
            // a null entry exists, the scan starts right after it. For [A, null, B, C], start is
            // 2, so only B and C are tried.
            final int start = set.valueOf.indexOf(null) + 1;
            for (int i = start, size = set.valueOf.size(); i < size; ++i) {
                // The first factory that returns a non-null adapter wins, so list order decides
                // precedence.
                final TelemetryData adapter = set.valueOf.get(i).create(type, array);
                if (adapter != null) {
                    return adapter;
                }
            }
            final StringBuilder builder = new StringBuilder(StringTable.get(22947));
            builder.append(type);
            builder.append(StringTable.get(22948));
            builder.append(StringTable.get(22949));
            // The message lists the factories from the same start index the search used.
            for (int j = start, size = set.valueOf.size(); j < size; ++j) {
                builder.append(StringTable.get(22950));
                builder.append(set.valueOf.get(j).getClass().getName());
            }
            throw new IllegalArgumentException(builder.toString());
        }
        catch (RuntimeException ex) {
            // Any RuntimeException, including the IllegalArgumentException thrown just above, is
            // rethrown through setBooleanInternal.valueOf with the method, the cause, a message
            // and the type.
            throw setBooleanInternal.valueOf(method, ex, StringTable.get(22951), new Object[] { type });
        }
    }
    
    /**
     * Looks up the body converter for the given type using the method's own annotations. A
     * RuntimeException from the lookup is rewrapped the same way as in createCallAdapter.
     */
    static <ResponseT> SafeParcelable<ResponseBody, ResponseT> createResponseConverter(final RetrofitInstance set, final Method method, final Type type) {
        final Annotation[] annotations = method.getAnnotations();
        try {
            return set.values(type, annotations);
        }
        catch (RuntimeException ex) {
            throw setBooleanInternal.valueOf(method, ex, StringTable.get(22944), new Object[] { type });
        }
    }
    
    @Nullable
    @Override
    final ReturnT valueOf(final Object[] array) throws Throwable {
        // Every invocation builds a new StringToIntConverter, so invocations never share a call
        // object. The raw arguments also go to adapt, so the suspending variants can reach the
        // continuation.
        return this.adapt(new StringToIntConverter<>(this.requestBuilder, array, this.callFactory, this.responseConverter), array);
    }
    
    /**
     * These three values are shared by every subclass and used only when valueOf builds each call.
     */
    FavaDiagnosticsEntity(final getValueObject requestBuilder, final Call.Factory callFactory, final SafeParcelable<ResponseBody, ResponseT> responseConverter) {
        this.requestBuilder = requestBuilder;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }
    
    /**
     * A subclass decides how the built call becomes the method's return value. It may throw.
     */
    @Nullable
    protected abstract ReturnT adapt(final getBatchPeriodMillis<ResponseT> p0, final Object[] p1) throws Throwable;
    
    /**
     * The non-suspending case: the method's return value is whatever the adapter makes of the
     * call, and the arguments are not used.
     */
    static final class Direct<ResponseT, ReturnT> extends FavaDiagnosticsEntity<ResponseT, ReturnT>
    {
        private final TelemetryData<ResponseT, ReturnT> adapter;
        
        Direct(final getValueObject getValueObject, final Call.Factory factory, final SafeParcelable<ResponseBody, ResponseT> safeParcelable, final TelemetryData<ResponseT, ReturnT> adapter) {
            super(getValueObject, factory, safeParcelable);
            this.adapter = adapter;
        }
        
        @Override
        protected final ReturnT adapt(final getBatchPeriodMillis<ResponseT> call, final Object[] array) {
            return this.adapter.convert(call);
        }
    }
    
    /**
     * A suspending variant that adapts the call and completes through one of two callback classes,
     * depending on isSuspending. The constructor fixes that flag to false.
     */
    static final class SuspendingBoolean<ResponseT> extends FavaDiagnosticsEntity<ResponseT, Object>
    {
        private final TelemetryData<ResponseT, getBatchPeriodMillis<ResponseT>> adapter;
        private final boolean isSuspending;
        
        SuspendingBoolean(final getValueObject getValueObject, final Call.Factory factory, final SafeParcelable<ResponseBody, ResponseT> safeParcelable, final TelemetryData<ResponseT, getBatchPeriodMillis<ResponseT>> adapter) {
            super(getValueObject, factory, safeParcelable);
            this.adapter = adapter;
            this.isSuspending = false;
        }
        
        @Override
        protected final Object adapt(final getBatchPeriodMillis<ResponseT> call, final Object[] array) throws Throwable {
            final getBatchPeriodMillis<ResponseT> adaptedCall = this.adapter.convert(call);
            // The continuation has to be the last argument. An empty array, or a last element that
            // is not a Resumable, throws here before any request is made.
            final Resumable indexes = (Resumable)array[array.length - 1];
            final boolean isSuspending = this.isSuspending;
            final String a = StringTable.get(18207);
            try {
                Object result;
                if (isSuspending) {
                    // The continuation is intercepted first, so resuming goes through its
                    // dispatcher, and then wrapped in a continuation object that can be cancelled.
                    final ClientRemoteLanguageListItemMobileOutput continuation = new ClientRemoteLanguageListItemMobileOutput<>(ContinuationSupport.intercept(indexes), 1);
                    final setNoMessageContainerList cancellable = (setNoMessageContainerList)continuation;
                    // The handler built around the call is registered before the call starts, so
                    // it is already attached when any callback fires.
                    cancellable.values((FaqActivity)new CallSuspension$1(adaptedCall));
                    // Starts the call with a callback that holds the continuation, so the outcome
                    // can reach the suspended caller.
                    adaptedCall.getCharacterSetECIByName((ResultCallback)new CallSuspension$SuspendingBooleanCallback(cancellable));
                    // Gives the result right away if the callback has already completed, and
                    // otherwise COROUTINE_SUSPENDED.
                    result = continuation.getCharacterSetECIByName();
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        // Reports the suspension of the caller's continuation together with a
                        // string-table label before the marker is returned.
                        CardChangePinActivity.getCharacterSetECIByName(indexes, a);
                    }
                }
                else {
                    // Same sequence as the branch above, using the default callback class instead.
                    final ClientRemoteLanguageListItemMobileOutput continuation = new ClientRemoteLanguageListItemMobileOutput<>(ContinuationSupport.intercept(indexes), 1);
                    final setNoMessageContainerList cancellable = (setNoMessageContainerList)continuation;
                    cancellable.values((FaqActivity)new CallSuspension$1(adaptedCall));
                    adaptedCall.getCharacterSetECIByName((ResultCallback)new CallSuspension$SuspendingBooleanDefaultCallback(cancellable));
                    result = continuation.getCharacterSetECIByName();
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        CardChangePinActivity.getCharacterSetECIByName(indexes, a);
                    }
                }
                // This is either the finished result or the suspension marker. The calling
                // coroutine machinery tells them apart.
                return result;
            }
            catch (Exception ex) {
                // An exception thrown while setting up goes to CallSuspension.valueOf with the
                // continuation and does not escape directly from adapt.
                return CallSuspension.valueOf(ex, indexes);
            }
        }
    }
    
    /**
     * The general suspending variant: it adapts the call, completes it through the plain
     * suspending callback, and delivers the outcome to the continuation passed as the last
     * argument.
     */
    static final class Suspending<ResponseT> extends FavaDiagnosticsEntity<ResponseT, Object>
    {
        private final TelemetryData<ResponseT, getBatchPeriodMillis<ResponseT>> adapter;
        
        Suspending(final getValueObject getValueObject, final Call.Factory factory, final SafeParcelable<ResponseBody, ResponseT> safeParcelable, final TelemetryData<ResponseT, getBatchPeriodMillis<ResponseT>> adapter) {
            super(getValueObject, factory, safeParcelable);
            this.adapter = adapter;
        }
        
        @Override
        protected final Object adapt(final getBatchPeriodMillis<ResponseT> call, final Object[] array) throws Throwable {
            final getBatchPeriodMillis<ResponseT> adaptedCall = this.adapter.convert(call);
            // As in SuspendingBoolean, the last argument must be the Resumable continuation.
            final Resumable indexes = (Resumable)array[array.length - 1];
            try {
                final ClientRemoteLanguageListItemMobileOutput continuation = new ClientRemoteLanguageListItemMobileOutput<>(ContinuationSupport.intercept(indexes), 1);
                final setNoMessageContainerList cancellable = (setNoMessageContainerList)continuation;
                // The handler is registered before the call starts, for the same reason as in
                // SuspendingBoolean.
                cancellable.values((FaqActivity)new CallSuspension$1(adaptedCall));
                adaptedCall.getCharacterSetECIByName((ResultCallback)new CallSuspension$SuspendingCallback(cancellable));
                // Either an already available result or COROUTINE_SUSPENDED while the call is
                // still running.
                final Object result = continuation.getCharacterSetECIByName();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    CardChangePinActivity.getCharacterSetECIByName(indexes, StringTable.get(9372));
                }
                return result;
            }
            catch (Exception ex) {
                // Failures during setup are routed through CallSuspension.valueOf with the
                // continuation.
                return CallSuspension.valueOf(ex, indexes);
            }
        }
    }
}
