/*
 * Runnable that passes one Report through its processor, then to each EmojiSpan of the owning
 * ReportService, then to ReportService's target delivery, in that order.
 */
package app;

final class DispatchTask implements Runnable {
    private final ReportService owner;
    private final Report style;

    DispatchTask(ReportService service, Report report) {
        this.owner = service;
        this.style = report;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.style.getProcessor().process(this.style);
        // The list is a CopyOnWriteArrayList, so this loop works over a snapshot that other
        // threads' changes don't disturb.
        for (EmojiSpan emojiSpan : this.owner.emojiSpans) {
            emojiSpan.onReport(this.style);
        }
        ReportService.access$2300(this.owner, this.style);
    }
}
