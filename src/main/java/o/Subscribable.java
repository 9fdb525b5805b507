/*
 * The self-bounded type parameter lets subscribe return the implementing type, so calls can be
 * chained.
 */
package o;

public interface Subscribable<T extends Subscribable<T>>
{
    <U> T subscribe(Class <U> clazz, EventHandler<? super U> handler);
}
