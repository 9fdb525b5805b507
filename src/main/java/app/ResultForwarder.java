/*
 * Turns the first and second values of each item into a result added to the owning
 * ResultCollector. It then counts the owner's latch down once per batch, even for an empty list.
 */
package app;

import java.util.List;

final class ResultForwarder implements ResultListener {
    private final ResultCollector owner;

    ResultForwarder(ResultCollector owner) {
        this.owner = owner;
    }

    @Override // app.ResultListener
    public final void onResults(List<ResultCollector.Item> list) {
        for (ResultCollector.Item item : list) {
            this.owner.addResult(ResultCollector.createResult(item.first, item.second));
        }
        this.owner.latch.countDown();
    }
}
