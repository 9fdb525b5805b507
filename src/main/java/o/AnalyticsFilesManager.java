package o;

import android.content.Context;

public final class AnalyticsFilesManager {

    public interface NameProvider<T> {
        String provide(T t);
    }

    public static secondsBetween<?> create(String str, NameProvider<Context> nameProvider) {
        // The definition produces NamedEntry and needs a Context. The given name and NameProvider
        // go to hasAnalyticsLaunched, and build() returns the finished definition.
        secondsBetween.Builder builder = new secondsBetween.Builder<>(NamedEntry.class, new Class[0], (byte) 0);
        builder.maxCount = 1;
        secondsBetween.Builder withContext = builder.addValidator(new evarValid(Context.class, 1, 0));
        withContext.factory = (setLaunchTypeVariables) new hasAnalyticsLaunched(str, nameProvider);
        return withContext.build();
    }
}
