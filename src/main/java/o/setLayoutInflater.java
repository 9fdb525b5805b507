/*
 * Dispatcher with a queue of its own. It sends blocks through that queue when the dispatcher from
 * ATMCardMobileModelOutput.getSecondModel().getResult() needs no dispatch and the queue is ready
 * and not blocked. Otherwise it hands them to that other dispatcher.
 */
package o;

import hooks.android.StringTable;

public final class setLayoutInflater extends SwitchRecordMobileOutput {
   public final setNavigationIcon queue = new setNavigationIcon();

   @Override
   public final boolean isDispatchNeeded(SimpleInputView context) {
      CardChangePinActivity.checkNotNullParameter(context, StringTable.getString(20875));
      if (ATMCardMobileModelOutput.getSecondModel().getResult().isDispatchNeeded(context)) {
         return true;
      } else {
         setNavigationIcon queue = this.queue;
         // Equivalent to queue.ready && !queue.blocked.
         return !(queue.blocked || !queue.ready);
      }
   }

   @Override
   public final void dispatch(SimpleInputView context, Runnable block) {
      String message = StringTable.getString(20873);
      CardChangePinActivity.checkNotNullParameter(context, message);
      CardChangePinActivity.checkNotNullParameter(block, message);
      setNavigationIcon queue = this.queue;
      CardChangePinActivity.checkNotNullParameter(context, message);
      CardChangePinActivity.checkNotNullParameter(block, message);
      SwitchRecordMobileOutput dispatcher = ATMCardMobileModelOutput.getSecondModel().getResult();
      // A block the queue rejects raises IllegalStateException rather than being dropped; an
      // accepted one is followed at once by queue.drain() on the calling thread.
      if (!dispatcher.isDispatchNeeded(context) && !queue.blocked && queue.ready) {
         if (!queue.pending.offer(block)) {
            throw new IllegalStateException(StringTable.getString(20874).toString());
         } else {
            queue.drain();
         }
      } else {
         // The wrapper carries the queue along with the block.
         dispatcher.dispatch(context, new setContentInsetsRelative(queue, block));
      }
   }
}
