/*
 * Turns fling gestures and explicit distance requests into a stream of scroll deltas for a
 * Listener. Both paths start the Scroller and post a scroll message. The Handler polls the
 * Scroller on each message and re-posts the message until the Scroller finishes. A finished scroll
 * phase calls settle(), which posts a settle message; a finished settle phase reports onStopped.
 * lastY carries the previous Scroller position between messages, and scrolling makes sure
 * onStarted and onStopped are each reported once per run.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

public final class FlingController {

	/**
	 * The message code tells the handler which phase it is running, so it knows whether to settle
	 * or stop when the Scroller finishes.
	 */
	private final int scrollMessage = 0, settleMessage = 1;
	public Listener listener;
	public Scroller scroller;
	public Context context;
	public GestureDetector detector;
	public float velocity;
	int lastY;
	public boolean scrolling;
	
	public FlingController(Context context, Listener listener) {
		this.detector = new GestureDetector(context, gestureListener);
		this.detector.setIsLongpressEnabled(false);
		this.scroller = new Scroller(context);
		this.listener = listener;
		this.context = context;
	}
	
	private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			lastY = 0;

			// The fling starts at 0 and its velocity is negated, so the delta lastY - currY in the
			// handler has the same sign as velocityY.
			scroller.fling(0, lastY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);

			handler.removeMessages(scrollMessage);
			handler.removeMessages(settleMessage);
			
			handler.sendEmptyMessage(FlingController.this.scrollMessage);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return true;
		}
	};
	
	public void fling(int y) {
		scroller.forceFinished(true);
		lastY = 0;
		
		scroller.startScroll(0, 0, 0, y, 700);
		
		handler.removeMessages(scrollMessage);
		handler.removeMessages(settleMessage);
		
		handler.sendEmptyMessage(scrollMessage);
		
		if (!scrolling) {
			scrolling = true;
			listener.onStarted();
		}
	}
	
	public void settle() {
		listener.onSettled();
		
		handler.removeMessages(scrollMessage);
		handler.removeMessages(settleMessage);
		
		handler.sendEmptyMessage(settleMessage);
	}
	
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			scroller.computeScrollOffset();
			
			int currentY = 0;
			
			currentY = scroller.getCurrY();
			
			// For example, with lastY at 0 and currY at -30 the delta is 30; a zero delta is not
			// reported.
			int delta = lastY - currentY;
			lastY = currentY;
			
			if (delta != 0) {
				listener.onScrolled(delta);
			}
			
			if (Math.abs(currentY - scroller.getFinalY()) <= 0) {
				scroller.getFinalY();
				scroller.forceFinished(true);
			}

			if (!scroller.isFinished()) {
				handler.sendEmptyMessage(msg.what);
			} else if (msg.what == scrollMessage) {
				settle();
			} else {
				if (scrolling) {
					listener.onStopped();
					scrolling = false;
				}
			}
		}
	};
	
	public interface Listener {
		void onScrolled(int scrolledBy);
		void onStarted();
		void onSettled();
		void onStopped();
	}

}
