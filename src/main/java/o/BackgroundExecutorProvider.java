/*
 * Supplies the executor returned by ExecutorsRegistrar.valueOf() and never reads the container.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class BackgroundExecutorProvider implements InstanceFactory {
  @Override
  public final Object create(DependencyContainer input) {
    return ExecutorsRegistrar.valueOf();
  }
}
