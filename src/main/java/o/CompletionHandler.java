/*
 * Abstract step that is handed a client of type A and a Boolean ResultSource to complete.
 */
package o;

public abstract class CompletionHandler<A extends ApiDefinition.Client, L> {
    protected abstract void run(A client, ResultSource<Boolean> result);
}
