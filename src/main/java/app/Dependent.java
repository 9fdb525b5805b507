/*
 * Declares an object that collects dependencies of type T and reports whether they are met.
 */
package app;

import java.util.Collection;

public interface Dependent<T> {
	void addDependency(final T dependency);
	
	Collection<T> getDependencies();

	boolean areDependenciesMet();
}
