package o;

import android.content.Context;

public final class AnalyticsFilesManager {

    public interface NameProvider<T> {
        String provide(T t);
    }

    public static ComponentDefinition<?> create(String str, NameProvider<Context> nameProvider) {
        // The definition produces NamedEntry and needs a Context. The given name and NameProvider
        // go to NameProviderFactory, and build() returns the finished definition.
        ComponentDefinition.Builder builder = new ComponentDefinition.Builder<>(NamedEntry.class, new Class[0], (byte) 0);
        builder.type = 1;
        ComponentDefinition.Builder withContext = builder.add(new ComponentDependency(Context.class, 1, 0));
        withContext.factory = (ComponentFactory) new NameProviderFactory(str, nameProvider);
        return withContext.build();
    }
}
