package o;

/**
 * Hands the task's result to the dispatcher's listener, unless the listener was cleared meanwhile.
 */
final class getSeed implements Runnable {
	private final SecureRandom random;
	private final Task task;

	getSeed(SecureRandom random, Task task) {
		this.random = random;
		this.task = task;
	}

	@Override
	public void run() {
		synchronized (SecureRandom.getCharacterSetECIByName(this.random)) {
			OnSuccessListener listener = SecureRandom.values(this.random);
			if (listener != null) {
				listener.onSuccess(this.task.getResult());
			}
		}
	}
}
